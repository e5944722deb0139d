// Stand-in (unreached): gRPC's ClientCalls under an obfuscated name.
package kd;

import java.util.logging.Logger;

public final class e_2 {
    public static final Logger a = Logger.getLogger("e_2");
    public static Object c;

    public static a_2 b(dd.v_2 call, Object request) {
        return null;
    }

    public static Object c(a_2 future) {
        return null;
    }

    public static void a(dd.v_2 call, Throwable error) {
    }
}
