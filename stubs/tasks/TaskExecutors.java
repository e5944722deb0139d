// Stand-in: Play services' TaskExecutors under an invented name; defaultExecutor is the real MAIN_THREAD executor.
package tasks;

import runtime.TaskExecutor;

public final class TaskExecutors {
    public static final TaskExecutor defaultExecutor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD::execute;

    private TaskExecutors() {
    }
}
