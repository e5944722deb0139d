package sdk;

import insets.InsetsListener;

import m3.k_2;
import m3.l_2;
import m3.n_2;

/**
 * Code 29 pads MainActivity's root view by the system bars. Codes 26 and 27 are the REMOVE_DEVICE
 * reply and error listeners (MainActivity.sendReferCode); that reply is not awaited, so they do
 * nothing.
 */
public final class IndexedListener extends InsetsListener implements l_2, k_2 {
    public IndexedListener(int code) {
        super(code);
    }

    @Override
    public void a(Object response) {
    }

    @Override
    public void f(n_2 error) {
    }
}
