// Stand-in: Play in-app update's Dagger module (holds the context) under an invented name.
package appupdate;

import android.content.Context;

public final class UpdateModule {
    public final Context context;
    public final int flags;

    public UpdateModule(Context context, int flags) {
        this.context = context;
        this.flags = flags;
    }
}
