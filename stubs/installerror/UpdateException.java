// Stand-in: Play in-app update's InstallException under an invented name.
package installerror;

import com.google.android.play.core.install.InstallException;

public class UpdateException extends InstallException {
    public UpdateException(int errorCode) {
        super(errorCode);
    }
}
