// Stand-in (unreached): Facebook SDK's text-input tracker under an invented name.
package inputs;

import android.view.View;

public class InputTracker {
    public void track(View view) {
    }
}
