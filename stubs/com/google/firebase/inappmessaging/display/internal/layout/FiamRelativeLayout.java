// Stand-in (unreached): Firebase in-app messaging's FiamRelativeLayout (not served).
package com.google.firebase.inappmessaging.display.internal.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FiamRelativeLayout extends RelativeLayout {
    public FiamRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener is ignored here; the real layout calls it when the back key is pressed.
     */
    public void setDismissListener(listeners.DismissClickListener listener) {
    }
}
