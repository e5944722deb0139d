// Stand-in (unreached): AndroidX FontsContractCompat.FontInfo under an invented name.
package fonts;

import android.net.Uri;

public class FontResult {
    public int resultCode;
    public Uri source;
}
