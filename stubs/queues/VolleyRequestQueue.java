// Stand-in: Volley's RequestQueue under the name queues.VolleyRequestQueue (add = add), over the started queue Volley.newRequestQueue made.
package queues;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public final class VolleyRequestQueue {
    public final RequestQueue queue;

    public VolleyRequestQueue(RequestQueue queue) {
        this.queue = queue;
    }

    public <T> Request<T> add(Request<T> request) {
        return queue.add(request);
    }
}
