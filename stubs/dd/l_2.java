// Stand-in (unreached): gRPC's ConnectivityState under an obfuscated name.
package dd;

public enum l_2 {
    IDLE
}
