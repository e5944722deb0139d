package results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result callback of the profile screen's image launcher. Nothing launches that launcher (the
 * profile image is picked through ImagePicker), so no result ever arrives here.
 */
public class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int code;
    public final Object owner;

    public ResultCallback(int code, Object owner) {
        this.code = code;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
