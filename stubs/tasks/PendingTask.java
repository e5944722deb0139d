// Stand-in: Play services' Task under an invented name (the same as w7.n_2), with the listener calls the code makes;
// the real Task does the work.
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class PendingTask extends w7.n_2 {
    /** The source completing this task, or null for a task created already finished. */
    private final com.google.android.gms.tasks.TaskCompletionSource<Object> source;

    public PendingTask(Task<?> task, com.google.android.gms.tasks.TaskCompletionSource<Object> source) {
        super(task);
        this.source = source;
    }

    public PendingTask addSuccessListener(Executor executor, OnSuccessListener<Object> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    public PendingTask addFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    public PendingTask addOnCompleteListener(OnCompleteListener<Object> listener) {
        task.addOnCompleteListener(listener);
        return this;
    }

    public void setException(Exception e) {
        source.setException(e);
    }
}
