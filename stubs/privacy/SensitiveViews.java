// Stand-in (unreached): Facebook SDK's sensitive-view check under an invented name.
package privacy;

import android.view.View;

public final class SensitiveViews {
    public static boolean isSensitive(View view) {
        return false;
    }
}
