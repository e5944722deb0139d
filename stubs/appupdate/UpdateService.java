// Stand-in: Play in-app update's service client under an invented name: its requests go to the real AppUpdateManager,
// which itself fails them (InstallException -9) where the Play Store can't be reached.
package appupdate;

import com.google.android.play.core.appupdate.AppUpdateManager;

import playcore.Logger;
import playcore.ServiceConnectionManager;

public final class UpdateService {
    public static final Logger logger = new Logger("AppUpdateService");

    public final AppUpdateManager manager;
    public final ServiceConnectionManager connection = new ServiceConnectionManager();

    public UpdateService(AppUpdateManager manager) {
        this.manager = manager;
    }
}
