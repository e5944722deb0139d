// Stand-in (unreached): an engine worker.
package engine;

public class SyncWorker {
    public void process() {}
}
