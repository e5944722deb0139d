// Stand-in (unreached): Facebook SDK's crash-shield handler (disabled set, handleThrowable) under an obfuscated name.
package u5;

import java.util.HashSet;
import java.util.Set;

public final class a_2 {
    public static final Set a = new HashSet();

    /**
     * Empty here, unlike the SDK's handler.
     */
    public static void a(Throwable error, Object owner) {
    }
}
