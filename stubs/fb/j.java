// Stand-in (unreached): Firebase in-app messaging's FetchEligibleCampaignsResponse proto message under an obfuscated name.
package fb;

import com.google.protobuf.w_2;

public class j {
    public static w_2 r() {
        return null;
    }

    public static j o() {
        return null;
    }

    public static void n(j message, long expiration) {
    }

    public long p() {
        return 0L;
    }

    public Object e(int method) {
        return null;
    }
}
