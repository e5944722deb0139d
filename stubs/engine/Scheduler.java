// Stand-in (unreached): Glide's engine scheduler (main-thread handler).
package engine;

import android.os.Handler;

public class Scheduler {
    public Handler queue;
}
