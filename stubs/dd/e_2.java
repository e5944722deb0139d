// Stand-in (unreached): gRPC's Channel under an obfuscated name.
package dd;

public class e_2 {
    /**
     * Always null here, where gRPC's newCall returns a ClientCall.
     */
    public v_2 f(cg.m_2 method, d_2 options) {
        return null;
    }
}
