// Stand-in (unreached): Glide's AssetUriLoader / ResourceLoader.
package loader;

import android.content.res.AssetManager;
import android.content.res.Resources;

public class UriResourceLoader implements DataLoader {
    /**
     * Both constructors ignore their arguments, unlike Glide's loaders, which keep them.
     */
    public UriResourceLoader(int kind, AssetManager assetManager, Object factory) {}

    public UriResourceLoader(Resources resources, DataLoader uriLoader) {}
}
