// Stand-in: Volley's Response.Listener under its obfuscated name; a = onResponse.
package m3;

import com.android.volley.Response;

public interface l_2<T> extends Response.Listener<T> {
    void a(Object response);

    @Override
    default void onResponse(T response) {
        a(response);
    }
}
