// Stand-in (unreached): media3 PlayerView's internals as this copied code calls them (R, h() = toggle controls, a() = show an image).
package app.dispatch;

import android.graphics.Bitmap;

public class PlayerView {
    public static int R;

    public static void a(PlayerView view, Bitmap bitmap) {}

    public void h() {}
}
