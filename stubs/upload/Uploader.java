// Stand-in: Firebase datatransport's Uploader (its work scheduler) under an invented name; only dead code uses it.
package upload;

import runtime.RuntimeContext;

public final class Uploader {
    public interface Scheduler {
        void schedule(RuntimeContext context, int attempt, boolean force);
    }

    public Scheduler scheduler;
}
