// Stand-in (unreached): Firebase datatransport's PersistedEvent under an obfuscated name.
package q6;

import j6.i_2;
import j6.j;

public final class b_2 {
    public long a;
    public j b;
    public i_2 c;

    public b_2(long id, j context, i_2 event) {}
}
