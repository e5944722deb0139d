// Stand-in (unreached): Firebase in-app messaging's CampaignAnalytics proto message under an obfuscated name.
package ea;

public class b_2 {
    public static void q(b_2 message, d0_2 value) {
    }

    public static void p(b_2 message, l_2 value) {
    }

    public byte[] b() {
        return new byte[0];
    }
}
