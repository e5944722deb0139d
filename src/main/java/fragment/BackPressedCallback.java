package fragment;

import backpress.BackPressCallback;

import com.lanlenix.smm_work.MainActivity;

/** The main screen's back-press callback (see BackPressCallback). */
public class BackPressedCallback extends BackPressCallback {
    public BackPressedCallback(MainActivity activity, int code) {
        super(activity, code);
    }
}
