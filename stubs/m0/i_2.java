// Stand-in (unreached): an AndroidX API 24 ApplicationInfo helper under an obfuscated name.
package m0;

import android.content.pm.ApplicationInfo;

public class i_2 {
    public static int a(ApplicationInfo info) {
        return 0;
    }
}
