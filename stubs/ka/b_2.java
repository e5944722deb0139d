// Stand-in: Volley's RequestQueue under the name ka.b_2 (a = add), over the started queue Volley.newRequestQueue made.
package ka;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public final class b_2 {
    public final RequestQueue queue;

    public b_2(RequestQueue queue) {
        this.queue = queue;
    }

    public <T> Request<T> a(Request<T> request) {
        return queue.add(request);
    }
}
