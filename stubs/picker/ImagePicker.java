// Stand-in: dhaval2404 ImagePicker.Builder (with uCrop) under an invented name (not served): same as c6.a_2 — a plain
// ACTION_GET_CONTENT image/* intent for the caller to launch; the size options are kept but not applied.
package picker;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImagePicker {
    public final Activity activity;
    public long maxFileSize;
    public int outputWidth;
    public int outputHeight;

    public ImagePicker(Activity activity) {
        this.activity = activity;
    }

    /** createIntent(onResult): gives the pick intent to the callback, which launches it for a result. */
    public void start(Function1<? super Intent, Unit> onResult) {
        onResult.invoke(c6.a_2.pickIntent());
    }
}
