// Stand-in (unreached): Firebase in-app messaging's CampaignCacheClient under an obfuscated name.
package oa;

public class g_2 {
    public fb.j d;
}
