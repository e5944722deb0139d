package app.auth;

import com.google.android.gms.internal.measurement.i5_2;

import f4.q_2;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import com.android.volley.Response;

import org.json.JSONObject;

public final class JsonRequest extends m3.j {
    public final int method;
    public final JSONObject body;
    public final Object lock = new Object(); // Lock for synchronized access
    public final Response.Listener listener;

    public JsonRequest(int method, String url, Response.ErrorListener errorListener, Response.Listener listener, JSONObject body) {
        super(url, errorListener);
        this.method = method;
        this.body = body;
        this.listener = listener;
    }


    @Override
    public final void b(Object response) {
        String responseString = (String) response;
        Response.Listener currentListener;
        synchronized (this.lock) {
            currentListener = this.listener;
        }
        if (currentListener != null) {
            currentListener.onResponse(responseString);
        }
    }

    @Override
    public final byte[] d() {
        return body.toString().getBytes();
    }

    @Override
    public final q_2 k(q_2 networkResponse) {
        byte[] data = (byte[]) networkResponse.q;
        String parsed;
        try {
            parsed = new String(data, i5_2.n("ISO-8859-1", (Map) networkResponse.r));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(data);
        }
        return new q_2(parsed, i5_2.m(networkResponse));

    }
}
