// Stand-in (unreached): Firebase datatransport's LogSourceMetrics under an obfuscated name.
package m6;

import java.util.List;

public final class e_2 {
    public static int c;

    public e_2(String logSource, List logEventDropped) {}
}
