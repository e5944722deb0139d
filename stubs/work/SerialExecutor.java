// Stand-in (unreached): a serial executor.
package work;

public class SerialExecutor {
    public void scheduleNext() {}
}
