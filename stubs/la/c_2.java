// Stand-in (unreached): Firebase datatransport's TransportContext.Builder under an obfuscated name.
package la;

import g6.d_2;
import j6.j;

public class c_2 {
    public byte[] q;
    public d_2 r;

    /**
     * Ignores the name here.
     */
    public c_2 I(String backendName) {
        return this;
    }

    public j n() {
        return null;
    }
}
