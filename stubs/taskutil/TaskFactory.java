// Stand-in: Play services' Tasks.forException under an invented name; the real one makes the failed task.
package taskutil;

import com.google.android.gms.tasks.Tasks;

import installerror.UpdateException;
import tasks.PendingTask;

public final class TaskFactory {
    private TaskFactory() {
    }

    public static PendingTask failed(UpdateException e) {
        return new PendingTask(Tasks.forException(e), null);
    }
}
