// Stand-in: Volley's HttpHeaderParser under an obfuscated name; n = parseCharset (arguments swapped), m = parseCacheHeaders.
package com.google.android.gms.internal.measurement;

import com.android.volley.Cache;
import com.android.volley.toolbox.HttpHeaderParser;

import f4.q_2;

import java.util.Map;

public final class i5_2 {
    private i5_2() {
    }

    public static String n(String defaultCharset, Map<String, String> headers) {
        return HttpHeaderParser.parseCharset(headers, defaultCharset);
    }

    public static Cache.Entry m(q_2 response) {
        return HttpHeaderParser.parseCacheHeaders(response.networkResponse);
    }
}
