// Stand-in (unreached): Firebase datatransport's StorageMetrics under an obfuscated name.
package m6;

public final class f_2 {
    public f_2(long currentCacheSizeBytes, long maxCacheSizeBytes) {}
}
