// Stand-in (unreached): Firebase in-app messaging display's swipe-dismiss touch listener under an obfuscated name.
package ia;

import android.view.MotionEvent;
import android.view.View;

public class r_2 implements View.OnTouchListener {
    public r_2(View view, f3.c_2 callback) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
