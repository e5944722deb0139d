// Stand-in (unreached): Play services Tasks' Continuation under an obfuscated name.
package w7;

import com.google.android.gms.tasks.Task;

public interface a_2 {
    Object o(Task task);
}
