// Stand-in: Volley's JsonObjectRequest under the name requests.JsonBodyRequest: the same request as toolbox.JsonRequest.
package requests;

import com.android.volley.Response;

import org.json.JSONObject;

public class JsonBodyRequest extends toolbox.JsonRequest {
    public JsonBodyRequest(String url, JSONObject body, Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, body, listener, errorListener);
    }
}
