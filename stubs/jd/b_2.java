// Stand-in (unreached): gRPC protobuf-lite marshaller under an obfuscated name.
package jd;

public class b_2 {
    public b_2(Object defaultInstance) {
    }
}
