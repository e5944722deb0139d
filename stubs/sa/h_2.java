// Stand-in (unreached): Firebase in-app messaging's InAppMessage model (with its campaign metadata) under an obfuscated name.
package sa;

public class h_2 {
    public Metadata b;

    /** The campaign metadata; o tells a test message. */
    public static class Metadata {
        public boolean o;
    }
}
