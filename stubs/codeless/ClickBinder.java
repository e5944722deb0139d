// Stand-in (unreached): Facebook SDK codeless click binding under an invented name.
package codeless;

import android.view.View;

public final class ClickBinder {
    public static void attach(View view, View rootView, String activityName) {
    }
}
