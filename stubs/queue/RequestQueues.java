// Stand-in: Volley.newRequestQueue under the name queue.RequestQueues.create (the second argument is an opaque code, ignored).
package queue;

import android.content.Context;

import com.android.volley.toolbox.Volley;

public final class RequestQueues {
    private RequestQueues() {
    }

    public static queue.VolleyRequestQueue create(Context context, Object code) {
        return new queue.VolleyRequestQueue(Volley.newRequestQueue(context));
    }
}
