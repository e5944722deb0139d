// Stand-in: Play services' TaskCompletionSource under an invented name; the real one does the work, task is its Task.
package tasks;

public class TaskSource extends com.google.android.gms.tasks.TaskCompletionSource<Object> {
    public final PendingTask task = new PendingTask(getTask(), this);
}
