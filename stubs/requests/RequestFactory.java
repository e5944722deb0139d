// Stand-in (unreached): Facebook SDK's graph POST request factory under an invented name.
package requests;

import org.json.JSONObject;

public final class RequestFactory {
    public static Object createPost(Object token, String path, JSONObject body, reportdata.ReportCallback callback) {
        return null;
    }
}
