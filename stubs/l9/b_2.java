// Stand-in (unreached): Firebase in-app messaging's ClientSignals proto message under an obfuscated name.
package l9;

import com.google.protobuf.w_2;

public class b_2 {
    public static w_2 r() {
        return null;
    }

    public static void n(b_2 message, String value) {
    }

    public static void o(b_2 message, String value) {
    }

    public static void p(b_2 message, String value) {
    }

    public static void q(b_2 message, String value) {
    }
}
