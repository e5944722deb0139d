// Stand-in (unreached): Firebase in-app messaging display's animator listener under an obfuscated name.
package ia;

import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.view.View;

public class c_2 extends AnimatorListenerAdapter {
    public c_2(int kind, View view, Application application) {
    }
}
