// Stand-in (unreached): a gRPC atomic limit counter under an obfuscated name.
package ed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public class f_2 {
    public static final Logger c = Logger.getLogger("f_2");
    public Object a;
    public final AtomicLong b = new AtomicLong();
}
