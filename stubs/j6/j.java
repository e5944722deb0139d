// Stand-in (unreached): Firebase datatransport's TransportContext under an obfuscated name.
package j6;

import g6.d_2;
import la.c_2;

public class j {
    public String a;
    public byte[] b;
    public d_2 c;

    public static c_2 a() {
        return null;
    }
}
