// Stand-in (unreached): Firebase datatransport's SQLiteEventStore.Metadata under an obfuscated name.
package q6;

public final class f_2 {
    public String a;
    public String b;

    public f_2(String key, String value) {}
}
