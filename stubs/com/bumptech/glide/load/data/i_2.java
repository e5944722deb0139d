// Stand-in (unreached): Glide's AssetPathFetcher under an obfuscated name.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class i_2 implements d_2 {
    public i_2(AssetManager assetManager, String path, int kind) {}
}
