/*
 * WebView whose behaviour depends on which constructor built it. The one-argument constructor sets
 * type 1, and the attribute constructor, the one used when inflating from XML, sets type 0.
 */
package app.dispatch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class ConfigurableWebView extends WebView {

    public final int type;

    public ConfigurableWebView(Context context) {
        super(context);
        this.type = 1;
    }

    public ConfigurableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.type = 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Type 0 still runs the normal handling but always reports false, so the event counts as
        // unconsumed.
        switch (type) {
            case 0:
                super.onTouchEvent(event);
                return false;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        switch (type) {
            case 0:
                super.onWindowFocusChanged(hasWindowFocus);
                return;
            default:
                // For types other than 0, a NullPointerException thrown by the superclass during a
                // focus change is swallowed.
                try {
                    super.onWindowFocusChanged(hasWindowFocus);
                } catch (NullPointerException ignore) {
                }
                return;
        }
    }

    @Override
    public boolean performClick() {
        switch (type) {
            case 0:
                super.performClick();
                return false;
            default:
                return super.performClick();
        }
    }

}
