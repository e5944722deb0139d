// Stand-in (unreached): Firebase datatransport's TimeWindow under an obfuscated name.
package m6;

public final class g_2 {
    public g_2(long startMs, long endMs) {}
}
