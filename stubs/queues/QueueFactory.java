// Stand-in: Volley.newRequestQueue under the name queues.QueueFactory.create (the second argument is an opaque code, ignored).
package queues;

import android.content.Context;

import com.android.volley.toolbox.Volley;

public final class QueueFactory {
    private QueueFactory() {
    }

    public static network.VolleyRequestQueue create(Context context, Object code) {
        return new network.VolleyRequestQueue(Volley.newRequestQueue(context));
    }
}
