package sdk;

import insets.InsetsListener;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Code 29 pads MainActivity's root view by the system bars. Codes 26 and 27 are the REMOVE_DEVICE
 * reply and error listeners (MainActivity.sendReferCode); that reply is not awaited, so they do
 * nothing.
 */
public final class IndexedListener extends InsetsListener implements Response.Listener, Response.ErrorListener {
    public IndexedListener(int code) {
        super(code);
    }

    @Override
    public void onResponse(Object response) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
