// Stand-in (unreached): Firebase in-app messaging's ClientAppInfo proto message under an obfuscated name.
package fb;

import com.google.protobuf.w_2;

public class f_2 {
    public static w_2 q() {
        return null;
    }

    public static void n(f_2 message, String value) {
    }

    public static void o(f_2 message, String value) {
    }

    public static void p(f_2 message, String value) {
    }
}
