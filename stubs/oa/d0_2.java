// Stand-in (unreached): Firebase in-app messaging's MetricsLoggerClient under an obfuscated name.
package oa;

import com.google.protobuf.w_2;

import java.util.HashMap;
import java.util.Map;

public class d0_2 {
    public static final Map h = new HashMap();
    public static final Map i = new HashMap();
    public d.e0_2 a_3;
    public Object c;
    public Object g;
    public Listeners f;

    public w_2 a(sa.h_2 message, String installationId) {
        return null;
    }

    public void c(sa.h_2 message, String event, boolean impression) {
    }

    /** The developer listener registries. */
    public static class Listeners {
        public final Map c = new HashMap();
        public final Map d = new HashMap();
    }
}
