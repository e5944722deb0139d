// Stand-in (unreached): Firebase in-app messaging display's window manager helper under an obfuscated name.
package ia;

import android.app.Activity;
import android.graphics.Rect;

public class j {
    public ja.c_2 a;

    public static Rect a(Activity activity) {
        return new Rect();
    }
}
