// Stand-in: Volley's Request under the name request.Request; the same Request as network.BaseRequest, whose retryPolicy field the
// code sets under this name too.
package request;

import com.android.volley.Response;

public abstract class Request extends network.BaseRequest {
    public Request(String url, Response.ErrorListener errorListener) {
        super(url, errorListener);
    }
}
