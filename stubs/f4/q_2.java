// Stand-in: Volley's NetworkResponse and Response merged under one obfuscated name: q is the body
// bytes or the parsed result, r the headers or the cache entry.
package f4;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class q_2 {
    public final Object q;
    public final Object r;
    /** The network reply this one was read from (for HttpHeaderParser), or null. */
    public final NetworkResponse networkResponse;
    /** The parse error, when parsing failed; otherwise null. */
    public final VolleyError error;

    public q_2(NetworkResponse response) {
        this.q = response.data;
        this.r = response.headers;
        this.networkResponse = response;
        this.error = null;
    }

    public q_2(Object result, Object cacheEntry) {
        this.q = result;
        this.r = cacheEntry;
        this.networkResponse = null;
        this.error = null;
    }

    public q_2(Response<?> response) {
        this.q = response.result;
        this.r = response.cacheEntry;
        this.networkResponse = null;
        this.error = response.error;
    }
}
