// Stand-in (unreached): Facebook SDK's ANR detector (check counter, scheduler and periodic check) under an invented name.
package anr;

import java.util.concurrent.ScheduledExecutorService;

public final class AnrDetector {
    public static int checkCount;
    public static ScheduledExecutorService scheduler;
    public static Runnable checkTask;
}
