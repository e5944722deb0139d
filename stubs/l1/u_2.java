// Thin alias: AndroidX Fragment under its obfuscated name (K = requireActivity).
package l1;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class u_2 extends Fragment {
    public View W;

    public Activity K() {
        return requireActivity();
    }

    public Object f() {
        return null;
    }
}
