package sdk;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import m3.k_2;
import m3.l_2;
import m3.n_2;

/**
 * Code 29 pads MainActivity's root view by the system bars. Codes 26 and 27 are the REMOVE_DEVICE
 * reply and error listeners (MainActivity.sendReferCode); that reply is not awaited, so they do
 * nothing.
 */
public final class IndexedListener implements OnApplyWindowInsetsListener, l_2, k_2 {
    public final int code;

    public IndexedListener(int code) {
        this.code = code;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    @Override
    public void a(Object response) {
    }

    @Override
    public void f(n_2 error) {
    }
}
