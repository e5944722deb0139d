// Stand-in (unreached): Firebase in-app messaging's installation id result under an obfuscated name.
package oa;

public class d_2 {
    public String a;
    public Token b;

    /** The installation auth token. */
    public static class Token {
        public String a;
    }
}
