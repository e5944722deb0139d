// Stand-in (unreached): AndroidX TypefaceCompat's impl under an invented name.
package typeface;

import android.content.Context;
import android.graphics.Typeface;
import fonts.FontResult;

public class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface create(Context context, FontResult[] fonts, int style) {
        return null;
    }
}
