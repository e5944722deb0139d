// Stand-in (unreached): gRPC ClientCalls' GrpcFuture under an obfuscated name.
package kd;

public class a_2 {
    public boolean isDone() {
        // Always true here, whatever the call's state.
        return true;
    }
}
