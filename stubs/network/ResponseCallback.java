// Stand-in: Volley's Response.Listener under the name network.ResponseCallback.
package network;

import com.android.volley.Response;

public interface ResponseCallback extends Response.Listener<Object> {
}
