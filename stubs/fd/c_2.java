// Stand-in (unreached): gRPC-okhttp's async sink under an obfuscated name.
package fd;

import java.net.Socket;

public class c_2 {
    public m_2 r;
    public hg.c_2 w;
    public hg.i_2 p;
    public Socket x;
}
