// Stand-in (unreached): Firebase in-app messaging's FetchEligibleCampaignsRequest proto message under an obfuscated name.
package fb;

import com.google.protobuf.a0_2;
import com.google.protobuf.w_2;

public class h_2 {
    public static w_2 s() {
        return null;
    }

    public static h_2 r() {
        return null;
    }

    public static void n(h_2 message, String value) {
    }

    public static void o(h_2 message, a0_2 value) {
    }

    public static void p(h_2 message, l9.b_2 value) {
    }

    public static void q(h_2 message, f_2 value) {
    }
}
