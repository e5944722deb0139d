// Stand-in (unreached): Facebook SDK's request batch async task under an invented name.
package sdk;

import java.util.concurrent.Executor;

public class BatchTask {
    public BatchTask(RequestBatch batch) {
    }

    /**
     * Runs nothing here; AsyncTask's executeOnExecutor starts the task on the executor.
     */
    public BatchTask executeOnExecutor(Executor executor, Void... params) {
        return this;
    }
}
