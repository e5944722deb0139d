// Stand-in (unreached): Firebase in-app messaging's RateLimit proto message under an obfuscated name.
package oa;

import com.google.protobuf.w_2;

import java.util.Map;

public class o0_2 {
    public static w_2 q(o0_2 message) {
        return null;
    }

    public static Map n(o0_2 message) {
        return null;
    }
}
