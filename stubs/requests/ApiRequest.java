// Stand-in: Volley's Request under the name requests.ApiRequest (the same Request as request.Request); policy is
// the code's name for its retry policy under this name.
package requests;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;

public abstract class ApiRequest extends request.Request {
    public RetryPolicy policy;

    public ApiRequest(String url, Response.ErrorListener errorListener) {
        super(url, errorListener);
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return policy != null ? policy : super.getRetryPolicy();
    }
}
