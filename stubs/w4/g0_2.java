// Stand-in (unreached): Firebase messaging's token store under an obfuscated name.
package w4;

import android.content.SharedPreferences;

public class g0_2 {
    public SharedPreferences a;
}
