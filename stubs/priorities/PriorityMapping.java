// Stand-in (unreached): Firebase datatransport's PriorityMapping.
package priorities;

import g6.d_2;

public final class PriorityMapping {
    public static d_2 fromValue(int value) {
        return null;
    }
}
