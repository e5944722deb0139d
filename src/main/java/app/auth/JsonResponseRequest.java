package app.auth;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * The login request: like JsonRequest it posts its JSON body, but it hands the reply on as a
 * JSONObject, which LoginResponseListener reads.
 */
public final class JsonResponseRequest extends n3.f_2 {
    public final int method;

    public JsonResponseRequest(int method, String url, Response.ErrorListener errorListener, Response.Listener listener, JSONObject body) {
        super(url, body, listener, errorListener);
        this.method = method;
    }
}
