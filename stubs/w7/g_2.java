// Stand-in (unreached): Play services Tasks' SuccessContinuation under an obfuscated name.
package w7;

import com.google.android.gms.tasks.Task;

public interface g_2 {
    Task e(Object result);
}
