// Stand-in: Volley's Response.ErrorListener under the name network.ErrorCallback.
package network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public interface ErrorCallback extends Response.ErrorListener {
    void onErrorResponse(RequestError error);

    @Override
    default void onErrorResponse(VolleyError error) {
        onErrorResponse(error instanceof RequestError ? (RequestError) error : new RequestError(error));
    }
}
