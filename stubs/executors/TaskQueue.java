// Stand-in (unreached): a serial task queue (emoji2 font loading executor).
package executors;

public class TaskQueue {
    public void enqueue(Runnable task) {}
}
