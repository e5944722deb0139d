// Stand-in (unreached): Glide's DataFetcher under an obfuscated name.
package com.bumptech.glide.load.data;

public interface d_2 {
}
