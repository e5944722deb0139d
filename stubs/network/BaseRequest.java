// Stand-in: Volley's Request under the name network.BaseRequest; the same Request as requests.NetworkRequest, whose retryPolicy field the
// code sets under this name too.
package network;

import com.android.volley.Response;

public abstract class BaseRequest extends requests.NetworkRequest {
    public BaseRequest(String url, Response.ErrorListener errorListener) {
        super(url, errorListener);
    }
}
