// Stand-in: dhaval2404 ImagePicker.Builder (with uCrop) under an invented name (not served): hands the caller a plain
// ACTION_GET_CONTENT image/* intent to launch; the size options are kept but not applied.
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

    /** The image-pick intent: any image the user chooses, returned as a content Uri. */
    public static Intent pickIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    /** createIntent(onResult): gives the pick intent to the callback, which launches it for a result. */
    public void start(Function1<? super Intent, Unit> onResult) {
        // Unlike the library, no camera choice or crop step is offered; the result is the raw
        // picked Uri.
        onResult.invoke(pickIntent());
    }
}
