// Stand-in (unreached): Firebase in-app messaging's CampaignImpression proto message under an obfuscated name.
package fb;

public class b_2 {
    public Object p() {
        return null;
    }
}
