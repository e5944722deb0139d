// Stand-in (unreached): Firebase datatransport's ClientMetrics under an obfuscated name.
package m6;

import java.util.List;

public final class a_2 {
    public a_2(g_2 window, List logSourceMetrics, b_2 globalMetrics, String appNamespace) {}
}
