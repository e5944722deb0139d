// Stand-in (unreached): gRPC's Metadata.Key under an obfuscated name.
package dd;

public class t0_2 {
}
