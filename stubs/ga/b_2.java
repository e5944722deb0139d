// Stand-in (unreached): Firebase in-app messaging display's show-message task under an obfuscated name.
package ga;

import android.app.Activity;

public class b_2 {
    public d_2 v;
    public ja.c_2 s;
    public Activity t;
}
