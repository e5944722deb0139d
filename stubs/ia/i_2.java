// Stand-in (unreached): Firebase in-app messaging display's swipe-dismiss touch listener under an obfuscated name.
package ia;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class i_2 implements View.OnTouchListener {
    public i_2(View view, f3.c_2 callback, WindowManager.LayoutParams params, WindowManager windowManager,
            ja.c_2 binding) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
