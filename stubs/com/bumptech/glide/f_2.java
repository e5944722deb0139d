// Stand-in (unreached): Material's MaterialColors helpers under an obfuscated name.
package com.bumptech.glide;

import android.view.View;

public final class f_2 {
    public static int d(View view, int attr) {
        return 0;
    }

    public static int g(int background, float ratio, int overlay) {
        return 0;
    }
}
