// Stand-in: Volley's JsonObjectRequest under the name jsonrequests.JsonPostRequest: the same request as toolbox.JsonRequest.
package jsonrequests;

import com.android.volley.Response;

import org.json.JSONObject;

public class JsonPostRequest extends toolbox.JsonRequest {
    public JsonPostRequest(String url, JSONObject body, Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, body, listener, errorListener);
    }
}
