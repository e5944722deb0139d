/*
 * Posts a JSON body through Volley's `JsonObjectRequest`, which sends a POST when the body is not
 * null and parses the reply into a `JSONObject`. `code` is stored but not read here.
 */
package app.auth;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * The login request: like JsonRequest it posts its JSON body, but it hands the reply on as a
 * JSONObject, which LoginResponseListener reads.
 */
public final class JsonResponseRequest extends JsonObjectRequest {
    public final int code;

    public JsonResponseRequest(int code, String url, Response.ErrorListener errorListener, Response.Listener listener, JSONObject body) {
        // The constructor takes the error listener before the listener, and Volley's order is the
        // reverse, so the two are swapped here.
        super(url, body, listener, errorListener);
        this.code = code;
    }
}
