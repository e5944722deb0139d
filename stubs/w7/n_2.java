// Stand-in: Play services' Task under its obfuscated name: a view of a real com.google.android.gms.tasks.Task
// (j = isSuccessful, h = getResult).
package w7;

import com.google.android.gms.tasks.Task;

public class n_2 {
    public final Task<Object> task;

    @SuppressWarnings("unchecked")
    public n_2(Task<?> task) {
        this.task = (Task<Object>) task;
    }

    public boolean j() {
        return task.isSuccessful();
    }

    public Object h() {
        return task.getResult();
    }
}
