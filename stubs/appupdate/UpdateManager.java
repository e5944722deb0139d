// Stand-in: Play in-app update's AppUpdateManager implementation under an invented name; every call goes to the
// real manager from AppUpdateManagerFactory.
package appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.common.IntentSenderForResultStarter;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class UpdateManager implements AppUpdateManager {
    public final Context context;
    public final UpdateService service;
    private final AppUpdateManager real;

    public UpdateManager(Context context) {
        this.context = context;
        this.real = AppUpdateManagerFactory.create(context);
        this.service = new UpdateService(real);
    }

    @Override
    public Task<Void> completeUpdate() {
        return real.completeUpdate();
    }

    @Override
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return real.getAppUpdateInfo();
    }

    @Override
    public Task<Integer> startUpdateFlow(AppUpdateInfo info, Activity activity, AppUpdateOptions options) {
        return real.startUpdateFlow(info, activity, options);
    }

    @Override
    public void registerListener(InstallStateUpdatedListener listener) {
        real.registerListener(listener);
    }

    @Override
    public void unregisterListener(InstallStateUpdatedListener listener) {
        real.unregisterListener(listener);
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, ActivityResultLauncher<IntentSenderRequest> launcher,
            AppUpdateOptions options) {
        return real.startUpdateFlowForResult(info, launcher, options);
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        return real.startUpdateFlowForResult(info, updateType, activity, requestCode);
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, IntentSenderForResultStarter starter,
            int requestCode) throws IntentSender.SendIntentException {
        return real.startUpdateFlowForResult(info, updateType, starter, requestCode);
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, Activity activity, AppUpdateOptions options,
            int requestCode) throws IntentSender.SendIntentException {
        return real.startUpdateFlowForResult(info, activity, options, requestCode);
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, IntentSenderForResultStarter starter,
            AppUpdateOptions options, int requestCode) throws IntentSender.SendIntentException {
        return real.startUpdateFlowForResult(info, starter, options, requestCode);
    }
}
