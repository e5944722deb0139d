// Stand-in: Volley's VolleyError under the name network.RequestError, carrying the error Volley reported.
package network;

import com.android.volley.VolleyError;

public class RequestError extends VolleyError {
    public RequestError(VolleyError cause) {
        super(cause.getMessage(), cause);
    }
}
