// Stand-in: Play in-app update's request runnables under an invented name: the inner one asks the real manager for
// the update info and completes the source with its outcome; the outer one runs the inner one on the connection.
package appupdate;

import playcore.ServiceConnectionManager;
import tasks.TaskSource;

public final class UpdateRequestRunnable implements Runnable {
    private final UpdateService service;
    private final TaskSource source;
    private final String packageName;
    private final UpdateRequestRunnable request;

    public UpdateRequestRunnable(UpdateService service, TaskSource source, String packageName, TaskSource result) {
        this.service = service;
        this.source = result;
        this.packageName = packageName;
        this.request = null;
    }

    public UpdateRequestRunnable(ServiceConnectionManager connection, TaskSource source, TaskSource result,
            UpdateRequestRunnable request) {
        this.service = null;
        this.source = result;
        this.packageName = null;
        this.request = request;
    }

    @Override
    public void run() {
        if (request != null) {
            request.run();
            return;
        }
        service.manager.getAppUpdateInfo()
                .addOnSuccessListener(source::trySetResult)
                .addOnFailureListener(source::trySetException);
    }
}
