// Stand-in (unreached): Facebook SDK's crash-shield handler under an invented name.
package guard;

import java.util.HashSet;
import java.util.Set;

public final class CrashGuard {
    public static final Set disabledClasses = new HashSet();

    public static void handle(Throwable error, Class owner) {
    }
}
