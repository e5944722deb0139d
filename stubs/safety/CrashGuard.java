// Stand-in: Facebook's CrashShieldHandler under an invented name; only dead code uses it: nothing is disabled, and a
// caught throwable goes to the real handler.
package safety;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.Collections;
import java.util.Set;

public final class CrashGuard {
    public static final Set<Object> disabled = Collections.emptySet();

    private CrashGuard() {
    }

    public static void handle(Throwable throwable, Object owner) {
        CrashShieldHandler.handleThrowable(throwable, owner);
    }
}
