// Stand-in (unreached): Firebase in-app messaging's FirebaseInAppMessagingDisplay implementation under an obfuscated name.
package ga;

import android.app.Activity;
import android.app.Application;

public class d_2 {
    public sa.h_2 x;
    public ea.t_2 y;
    public Object o;
    public ia.j t;
    public ia.d_2 w;
    public Application v;

    public void d(Activity activity) {
    }
}
