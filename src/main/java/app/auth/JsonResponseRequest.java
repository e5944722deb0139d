package app.auth;

import m3.k_2;
import m3.l_2;

import org.json.JSONObject;

/**
 * The login request: like JsonRequest it posts its JSON body, but it hands the reply on as a
 * JSONObject, which LoginResponseListener reads.
 */
public final class JsonResponseRequest extends n3.f_2 {
    public final int method;

    public JsonResponseRequest(int method, String url, k_2 errorListener, l_2 listener, JSONObject body) {
        super(url, body, listener, errorListener);
        this.method = method;
    }
}
