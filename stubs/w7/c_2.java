// Stand-in: Play services' OnCompleteListener under its obfuscated name (i = onComplete).
package w7;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface c_2 extends OnCompleteListener<Object> {
    void i(n_2 task);

    @Override
    default void onComplete(Task<Object> task) {
        i(new n_2(task));
    }
}
