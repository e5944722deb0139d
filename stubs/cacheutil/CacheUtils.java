// Stand-in (unreached): Picasso's Utils (shared key builder).
package cacheutil;

public final class CacheUtils {
    public static StringBuilder KEY_BUILDER;
}
