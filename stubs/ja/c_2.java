// Stand-in (unreached): Firebase in-app messaging display's BindingWrapper under an obfuscated name.
package ja;

import android.view.View;

public class c_2 {
    public ia.l_2 a() {
        return null;
    }

    public View b() {
        return null;
    }

    public View e() {
        return null;
    }
}
