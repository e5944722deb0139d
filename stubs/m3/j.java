// Stand-in: Volley's Request under its obfuscated name; b/d/k are deliverResponse/getBody/parseNetworkResponse.
package m3;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import f4.q_2;

public abstract class j extends Request<Object> {
    /** The retry policy as the code names the field; an object that is no RetryPolicy leaves Volley's default. */
    public Object y;
    /** The same field under the other name the code writes. */
    public RetryPolicy retryPolicy;

    public j(String url, Response.ErrorListener errorListener) {
        super(url, errorListener);
    }

    /** deliverResponse. */
    public abstract void b(Object response);

    /** getBody. */
    public abstract byte[] d();

    /** parseNetworkResponse: the network reply in, the parsed result and its cache entry out. */
    public abstract q_2 k(q_2 networkResponse);

    @Override
    protected void deliverResponse(Object response) {
        b(response);
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        return d();
    }

    /** The two-argument constructor makes a GET-or-POST request, which posts this body. */
    @Override
    public byte[] getPostBody() throws AuthFailureError {
        return getBody();
    }

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        q_2 parsed = k(new q_2(response));
        if (parsed.error != null) {
            return Response.error(parsed.error);
        }
        return Response.success(parsed.q, (Cache.Entry) parsed.r);
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        if (y instanceof RetryPolicy) {
            return (RetryPolicy) y;
        }
        if (retryPolicy != null) {
            return retryPolicy;
        }
        return super.getRetryPolicy();
    }
}
