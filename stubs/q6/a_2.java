// Stand-in (unreached): Firebase datatransport's EventStoreConfig under an obfuscated name.
package q6;

public class a_2 {
    public static a_2 f;

    public long a;
    public int b;
    public int e;
}
