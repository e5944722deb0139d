// Stand-in: Volley's JsonObjectRequest under its obfuscated name (a Request m3.j); a real
// JsonObjectRequest builds the body and parses and delivers the reply.
package n3;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import f4.q_2;

import org.json.JSONObject;

public class f_2 extends m3.j {
    private final Json json;

    public f_2(String url, JSONObject body, Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, errorListener);
        this.json = new Json(url, body, listener, errorListener);
    }

    @Override
    public int getMethod() {
        return json.getMethod();
    }

    @Override
    public String getBodyContentType() {
        return json.getBodyContentType();
    }

    @Override
    public byte[] d() {
        return json.getBody();
    }

    @Override
    public q_2 k(q_2 networkResponse) {
        return new q_2(json.parse(networkResponse.networkResponse));
    }

    @Override
    public void b(Object response) {
        json.deliver((JSONObject) response);
    }

    /** The real JsonObjectRequest, with its reply parsing and delivery opened to the request names that stand for it. */
    public static final class Json extends JsonObjectRequest {
        @SuppressWarnings("unchecked")
        public Json(String url, JSONObject body, Response.Listener listener, Response.ErrorListener errorListener) {
            super(url, body, listener, errorListener);
        }

        public Response<JSONObject> parse(NetworkResponse response) {
            return parseNetworkResponse(response);
        }

        public void deliver(JSONObject response) {
            deliverResponse(response);
        }
    }
}
