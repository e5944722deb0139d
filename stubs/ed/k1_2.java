// Stand-in (unreached): gRPC's InternalSubchannel under an obfuscated name.
package ed;

import java.util.concurrent.Executor;

public class k1_2 {
    public Object q;
    public n2_2 r;
    public Executor k;
}
