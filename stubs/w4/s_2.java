// Stand-in (unreached): Facebook SDK's executor holder under an obfuscated name.
package w4;

import java.util.concurrent.Executor;

public class s_2 {
    public static s_2 a;

    public static Executor c() {
        return null;
    }
}
