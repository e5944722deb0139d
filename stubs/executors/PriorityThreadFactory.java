// Stand-in (unreached): Firebase concurrent's CustomThreadFactory.
package executors;

import android.os.StrictMode;

public class PriorityThreadFactory {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
