// Stand-in (unreached): Firebase datatransport's GlobalMetrics under an obfuscated name.
package m6;

public final class b_2 {
    public b_2(f_2 storageMetrics) {}
}
