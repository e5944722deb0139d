// Stand-in: Volley's JsonObjectRequest under the name jsonrequests.JsonPostRequest; a real JsonObjectRequest builds the
// body and parses and delivers the reply.
package jsonrequests;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import n3.f_2;

import org.json.JSONObject;

public class JsonPostRequest extends requests.NetworkRequest {
    private final f_2.Json json;

    public JsonPostRequest(String url, JSONObject body, Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, errorListener);
        this.json = new f_2.Json(url, body, listener, errorListener);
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
    public byte[] getBody() {
        return json.getBody();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        return (Response) json.parse(response);
    }

    @Override
    protected void deliverResponse(Object response) {
        json.deliver((JSONObject) response);
    }
}
