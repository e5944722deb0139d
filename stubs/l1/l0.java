// Stand-in: androidx.fragment.app.FragmentManager under its obfuscated name, wrapping the activity's real manager; only unreachable code uses it.
package l1;

import android.util.Log;

import androidx.fragment.app.FragmentManager;

public class l0 {
    /** The manager's own back-press callback; b = enabled. Read only by unreachable code. */
    public static final class BackCallbackState {
        public boolean b;
    }

    /** The manager's host; c.a() = hand the back press to the host's dispatcher. Read only by unreachable code. */
    public static final class HostState {
        public static final class Dispatcher {
            public void a() {
            }
        }

        public final Dispatcher c = new Dispatcher();
    }

    public final FragmentManager manager;
    public final BackCallbackState h = new BackCallbackState();
    public final HostState g = new HostState();

    public l0(FragmentManager manager) {
        this.manager = manager;
    }

    /** isLoggingEnabled(level). */
    public static boolean H(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    /** execPendingActions(allowStateLoss). */
    public final boolean y(boolean allowStateLoss) {
        // allowStateLoss is ignored; the wrapped manager's public executePendingTransactions()
        // runs the queued transactions instead.
        return manager.executePendingTransactions();
    }

    /** popBackStackImmediate(). */
    public final boolean P() {
        return manager.popBackStackImmediate();
    }
}
