// Stand-in: Volley's JsonObjectRequest under the name toolbox.JsonRequest; a real JsonObjectRequest builds the
// body and parses and delivers the reply. The other names of JsonObjectRequest extend it, so that each is also
// the Request alias its callers declare (http.Request ... requests.ApiRequest, a chain of one Request).
package toolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import n3.f_2;

import org.json.JSONObject;

public class JsonRequest extends requests.ApiRequest {
    private final f_2.Json json;

    public JsonRequest(String url, JSONObject body, Response.Listener listener, Response.ErrorListener errorListener) {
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
