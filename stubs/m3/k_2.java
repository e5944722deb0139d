// Stand-in: Volley's Response.ErrorListener under its obfuscated name; f = onErrorResponse.
package m3;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public interface k_2 extends Response.ErrorListener {
    void f(n_2 error);

    @Override
    default void onErrorResponse(VolleyError error) {
        f(error instanceof n_2 ? (n_2) error : new n_2(error));
    }
}
