// Stand-in: androidx.core.view.OnApplyWindowInsetsListener under another name; onApplyInsets = onApplyWindowInsets.
package viewinsets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener extends OnApplyWindowInsetsListener {
    InsetsWrapper onApplyInsets(View view, InsetsWrapper insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyInsets(view, new InsetsWrapper(insets));
    }
}
