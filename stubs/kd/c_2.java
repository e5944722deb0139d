// Stand-in (unreached): gRPC ClientCalls' ThreadlessExecutor under an obfuscated name.
package kd;

public class c_2 {
    public void b() throws InterruptedException {
    }

    public void shutdown() {
    }
}
