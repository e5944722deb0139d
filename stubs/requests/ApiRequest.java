// Stand-in: Volley's Request under the name requests.ApiRequest; policy is the code's name for its retry policy.
package requests;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;

public abstract class ApiRequest extends com.android.volley.Request<Object> {
    public RetryPolicy policy;

    public ApiRequest(String url, Response.ErrorListener errorListener) {
        super(url, errorListener);
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return policy != null ? policy : super.getRetryPolicy();
    }
}
