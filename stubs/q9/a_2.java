// Stand-in (unreached): Firebase analytics connector's AnalyticsConnectorHandle under an obfuscated name.
package q9;

import java.util.Set;

public class a_2 {
    public void k(Set names) {
    }
}
