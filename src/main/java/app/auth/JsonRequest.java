/*
 * A Volley request that sends a JSONObject as its body and hands the reply back as a String.
 * Volley serializes the body through getBody or getPostBody, decodes the reply bytes in
 * parseNetworkResponse, then passes the resulting string to the stored listener through
 * deliverResponse.
 */
package app.auth;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public final class JsonRequest extends Request<Object> {
    public final int code;
    public final JSONObject body;
    public final Object lock = new Object(); // Lock for synchronized access
    public final Response.Listener listener;

    public JsonRequest(int code, String url, Response.ErrorListener errorListener, Response.Listener listener, JSONObject body) {
        super(url, errorListener);
        this.code = code;
        this.body = body;
        this.listener = listener;
    }


    @Override
    public final void deliverResponse(Object response) {
        Response.Listener currentListener;
        // The listener is read under the lock and called outside it, so the callback never runs
        // while the lock is held; a null listener drops the response.
        synchronized (this.lock) {
            currentListener = this.listener;
        }
        if (currentListener != null) {
            currentListener.onResponse(response);
        }
    }

    @Override
    public final byte[] getBody() {
        // Requires a non-null body; toString() yields compact JSON, encoded in the platform
        // default charset.
        return body.toString().getBytes();
    }

    /** The two-argument constructor makes a GET-or-POST request, which posts this body. */
    @Override
    public final byte[] getPostBody() {
        return getBody();
    }

    @Override
    public final Response<Object> parseNetworkResponse(NetworkResponse networkResponse) {
        byte[] data = networkResponse.data;
        String parsed;
        try {
            // Uses the charset named in the Content-Type header, or ISO-8859-1 when none is given;
            // an unsupported charset name falls back to the platform default charset.
            parsed = new String(data, HttpHeaderParser.parseCharset(networkResponse.headers, "ISO-8859-1"));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(networkResponse));

    }
}
