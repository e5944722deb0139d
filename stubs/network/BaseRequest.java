// Stand-in: Volley's Request under the name network.BaseRequest; retryPolicy is the code's name for its retry policy.
package network;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;

public abstract class BaseRequest extends com.android.volley.Request<Object> {
    public RetryPolicy retryPolicy;

    public BaseRequest(String url, Response.ErrorListener errorListener) {
        super(url, errorListener);
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return retryPolicy != null ? retryPolicy : super.getRetryPolicy();
    }
}
