// Stand-in (unreached): gRPC's Deadline under an obfuscated name.
package dd;

public class q_2 {
    public q_2(long nanos) {
    }
}
