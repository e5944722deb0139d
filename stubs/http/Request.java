// Stand-in: Volley's Request under the name http.Request; retryPolicy is the code's name for its retry policy.
package http;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;

public abstract class Request extends com.android.volley.Request<Object> {
    public RetryPolicy retryPolicy;

    public Request(String url, Response.ErrorListener errorListener) {
        super(url, errorListener);
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return retryPolicy != null ? retryPolicy : super.getRetryPolicy();
    }
}
