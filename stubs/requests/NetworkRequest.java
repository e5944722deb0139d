// Stand-in: Volley's Request under the name requests.NetworkRequest; the same Request as http.Request, whose retryPolicy field the
// code sets under this name too.
package requests;

import com.android.volley.Response;

public abstract class NetworkRequest extends http.Request {
    public NetworkRequest(String url, Response.ErrorListener errorListener) {
        super(url, errorListener);
    }
}
