// Stand-in (unreached): Firebase datatransport's Uploader under an obfuscated name.
package p6;

import q6.g_2;

public class i_2 {
    public g_2 c;
    public g_2 i;
}
