// Stand-in: dhaval2404 ImagePicker.Builder (with uCrop) under its obfuscated name (not served): hands the caller a
// plain ACTION_GET_CONTENT image/* intent to launch; the size/crop options are kept but not applied.
package c6;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    public final Activity a;
    /** maxResultSize width / height */
    public int c;
    public int d;
    /** compress: max file size in bytes */
    public long e;

    public a_2(Activity activity) {
        this.a = activity;
    }

    /** The image-pick intent: any image the user chooses, returned as a content Uri. */
    public static Intent pickIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    /** createIntent(onResult): gives the pick intent to the callback, which launches it for a result. */
    public void b(Function1<? super Intent, Unit> onResult) {
        onResult.invoke(pickIntent());
    }
}
