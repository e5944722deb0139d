// Stand-in (unreached): Glide's Preconditions under an obfuscated name.
package com.bumptech.glide;

public final class d_2 {
    public static void j(String name, Object value) {}
}
