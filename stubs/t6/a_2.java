// Stand-in (unreached): Firebase datatransport's PriorityMapping (to int) under an obfuscated name.
package t6;

import g6.d_2;

public final class a_2 {
    public static int a(d_2 priority) {
        return 0;
    }
}
