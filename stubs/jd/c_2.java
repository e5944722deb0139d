// Stand-in (unreached): gRPC protobuf-lite utilities (extension registry) under an obfuscated name.
package jd;

public final class c_2 {
    public static com.google.protobuf.q_2 a;
}
