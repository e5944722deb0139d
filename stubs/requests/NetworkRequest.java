// Stand-in: Volley's Request under the name requests.NetworkRequest; retryPolicy is the code's name for its retry policy.
package requests;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;

public abstract class NetworkRequest extends com.android.volley.Request<Object> {
    public RetryPolicy retryPolicy;

    public NetworkRequest(String url, Response.ErrorListener errorListener) {
        super(url, errorListener);
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return retryPolicy != null ? retryPolicy : super.getRetryPolicy();
    }
}
