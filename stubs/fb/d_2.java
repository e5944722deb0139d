// Stand-in (unreached): Firebase in-app messaging's CampaignImpressionList proto message under an obfuscated name.
package fb;

import com.google.protobuf.a0_2;
import com.google.protobuf.w_2;

public class d_2 {
    public static w_2 r(d_2 message) {
        return null;
    }

    public static w_2 q() {
        return null;
    }

    public static void n(d_2 message, b_2 impression) {
    }

    public a0_2 o() {
        return null;
    }
}
