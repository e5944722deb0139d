// Stand-in: Volley's JsonObjectRequest under the name requests.JsonObjectRequest: the same request as toolbox.JsonRequest.
package requests;

import com.android.volley.Response;

import org.json.JSONObject;

public class JsonObjectRequest extends toolbox.JsonRequest {
    public JsonObjectRequest(String url, JSONObject body, Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, body, listener, errorListener);
    }
}
