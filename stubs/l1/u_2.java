// Thin alias: AndroidX Fragment under its obfuscated name (W = its view); only unreachable code uses it.
package l1;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class u_2 extends Fragment {
    public View W;

    public Object f() {
        return null;
    }
}
