// Stand-in (unreached): Glide AssetUriLoader.AssetFetcherFactory.
package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.d_2;

public interface AssetFetcherProvider {
    d_2 openFetcher(AssetManager manager, String path);
}
