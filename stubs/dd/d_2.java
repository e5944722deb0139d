// Stand-in (unreached): gRPC's CallOptions under an obfuscated name.
package dd;

public class d_2 {
    public d_2(o.k3_2 builder) {
    }

    public static o.k3_2 b(d_2 options) {
        return null;
    }

    /**
     * Returns this unchanged, where gRPC's withOption returns a new CallOptions.
     */
    public d_2 c(Object key, Object value) {
        return this;
    }
}
