// Stand-in: Volley.newRequestQueue under the name netutil.RequestQueueFactory.create (the second argument is an opaque code, ignored).
package netutil;

import android.content.Context;

import com.android.volley.toolbox.Volley;

public final class RequestQueueFactory {
    private RequestQueueFactory() {
    }

    public static queue.VolleyRequestQueue create(Context context, Object code) {
        return new queue.VolleyRequestQueue(Volley.newRequestQueue(context));
    }
}
