// Stand-in (unreached): a gRPC internal runnable under an obfuscated name.
package ed;

public class e0_2 implements Runnable {
    public final Object p;

    public e0_2(int kind, Object target, Object value) {
        this.p = target;
    }

    @Override
    public void run() {
    }
}
