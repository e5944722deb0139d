// Stand-in (unreached): Facebook SDK's view helpers (activity root view) under an invented name.
package viewutil;

import android.app.Activity;
import android.view.View;

public final class ViewUtils {
    public static View rootView(Activity activity) {
        return null;
    }
}
