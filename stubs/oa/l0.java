// Stand-in (unreached): Firebase in-app messaging's Counter proto message under an obfuscated name.
package oa;

import com.google.protobuf.w_2;

public class l0 {
    public static w_2 u(l0 message) {
        return null;
    }

    public static void o(l0 message) {
    }

    public static void n(l0 message, long value) {
    }

    public long s() {
        return 0L;
    }
}
