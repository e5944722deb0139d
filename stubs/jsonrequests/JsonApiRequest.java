// Stand-in: Volley's JsonObjectRequest under the name jsonrequests.JsonApiRequest: the same request as toolbox.JsonRequest.
package jsonrequests;

import com.android.volley.Response;

import org.json.JSONObject;

public class JsonApiRequest extends toolbox.JsonRequest {
    public JsonApiRequest(String url, JSONObject body, Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, body, listener, errorListener);
    }
}
