// Stand-in (unreached): gRPC's ManagedChannelImpl under an obfuscated name.
package ed;

public class f2_2 {
    public static dd.j1_2 f0;
    public Object x;
    public l0 E;
    public Logger N;
    public StateManager r;
    public Object C;
    public c3.g_2 Y;
    public Sync m;
    public boolean w_3;
    public g4 v;

    public void h() {
    }

    public void k(boolean shutdown) {
    }

    /** The channel logger. */
    public static class Logger {
        public void n(String message, int level) {
        }
    }

    /** The connectivity state manager. */
    public static class StateManager {
        public void d(dd.l_2 state) {
        }
    }

    /** The synchronization context. */
    public static class Sync {
        public void d() {
        }
    }
}
