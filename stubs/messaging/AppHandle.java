// Stand-in (unreached): FirebaseApp as in-app messaging reads it.
package messaging;

import android.content.Context;

public class AppHandle {
    public Context context;

    public void checkNotDeleted() {}
}
