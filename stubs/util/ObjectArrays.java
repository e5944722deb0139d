// Stand-in: Volley.newRequestQueue under the merged helper name util.ObjectArrays (the second argument is an opaque code, ignored).
package util;

import android.content.Context;

import com.android.volley.toolbox.Volley;

import network.VolleyRequestQueue;

public final class ObjectArrays {
    private ObjectArrays() {
    }

    public static queue.VolleyRequestQueue newQueue(Context context, Object code) {
        return new queue.VolleyRequestQueue(Volley.newRequestQueue(context));
    }

    public static VolleyRequestQueue newRequestQueue(Context context, Object code) {
        return new VolleyRequestQueue(Volley.newRequestQueue(context));
    }
}
