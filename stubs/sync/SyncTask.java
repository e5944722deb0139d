// Stand-in (unreached): a synchronous task.
package sync;

public class SyncTask {
    public void perform() {}
}
