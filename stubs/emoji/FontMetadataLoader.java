// Stand-in (unreached): emoji2 FontRequestEmojiCompatConfig.FontRequestMetadataLoader.
package emoji;

import android.content.Context;

import fonts.FontResult;
import loading.LoadCallback;

public class FontMetadataLoader {
    public final Object lock = new Object();
    public LoadCallback callback;
    public Context context;

    /**
     * Gives null, unlike emoji2, which returns a font or throws.
     */
    public FontResult fetchFont() {
        return null;
    }

    public void cleanUp() {}
}
