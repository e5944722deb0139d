// Stand-in (unreached): gRPC's Status under an obfuscated name.
package dd;

public class j1_2 {
    public static j1_2 m;

    /**
     * Ignores the description and returns this, where gRPC's withDescription returns a Status
     * carrying it.
     */
    public j1_2 h(String description) {
        return this;
    }
}
