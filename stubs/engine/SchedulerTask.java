// Stand-in (unreached): a task holding its engine scheduler.
package engine;

public class SchedulerTask {
    public Scheduler scheduler;
}
