// Stand-in (unreached): Firebase in-app messaging's ApiClient under an obfuscated name.
package oa;

import android.content.Context;

public class c_2 {
    public pe.a_2 a;
    public m9.f_2 b;
    public Context c;
    public h0_2 d;
}
