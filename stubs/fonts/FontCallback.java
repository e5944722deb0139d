// Stand-in (unreached): a font-loaded callback under an invented name.
package fonts;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontLoaded(Typeface typeface);
}
