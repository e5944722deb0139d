// Stand-in (unreached): Firebase messaging's intent dispatch under an obfuscated name.
package za;

import android.content.Intent;

public class f_2 {
    public Object b;

    public f_2(Object context) {}

    public void b(Intent intent) {}
}
