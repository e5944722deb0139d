// Stand-in (unreached): gRPC-okhttp's client transport under an obfuscated name.
package fd;

import java.io.IOException;
import java.util.concurrent.Executor;

public class m_2 {
    public Executor o;
    public Runnable t;
    public final Object k = new Object();
    public int C;

    public void o(IOException error) {
    }

    public void u() {
    }
}
