/*
 * Boolean ActivityResultCallback with an empty body, so registering it only lets the permission
 * request be launched; what the user chooses has no effect here.
 */
package contracts;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result callback of the main screen's notification-permission request. No visible code reads
 * the result, so a grant or a denial changes nothing here.
 */
public class PermissionContract implements ActivityResultCallback<Boolean> {
    public final int code;

    public PermissionContract(int code) {
        this.code = code;
    }

    @Override
    public void onActivityResult(Boolean granted) {
    }
}
