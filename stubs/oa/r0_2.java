// Stand-in (unreached): Firebase in-app messaging's RateLimiterClient under an obfuscated name.
package oa;

public class r0_2 {
    public sd.f_2 c;
}
