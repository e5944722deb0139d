// Stand-in (unreached): gRPC ClientCalls' StubType under an obfuscated name.
package kd;

public enum b_2 {
    BLOCKING
}
