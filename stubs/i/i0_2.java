// Stand-in (unreached): AppCompat ToolbarActionBar's internals under an obfuscated name.
package i;

import android.view.Menu;
import android.view.Window;

public class i0_2 {
    public Window.Callback b;

    public Menu y() {
        return null;
    }
}
