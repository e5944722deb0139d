// Stand-in (unreached): Firebase messaging's stored token entry under an obfuscated name.
package r7;

public class l_2 {
    public String a;

    public static String a(long timestamp, String token, String appVersion) {
        return null;
    }
}
