/*
 * Applies the system-bar insets as padding on the view it is attached to. It returns the insets
 * unconsumed, so they are still dispatched further down the hierarchy. The code does not change
 * the padding rule; subclasses such as sdk.IndexedListener pass their own codes through it.
 */
package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The screens' window-insets listeners, one class for every code: the view is padded by the
 * system bars' insets on all four sides and the insets are passed on unconsumed.
 */
public class InsetsListener implements OnApplyWindowInsetsListener {
    public final int code;

    public InsetsListener(int code) {
        this.code = code;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Any padding set on the view beforehand is overwritten on every insets pass.
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }
}
