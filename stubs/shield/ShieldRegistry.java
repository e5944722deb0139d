// Stand-in (unreached): Facebook SDK's crash-shield registry under an invented name.
package shield;

import java.util.HashSet;
import java.util.Set;

public final class ShieldRegistry {
    public static boolean enabled;
    public static final Set disabledClasses = new HashSet();

    /**
     * Empty here; the SDK's handler records the failing class.
     */
    public static void handleThrowable(Throwable error, Class owner) {
    }
}
