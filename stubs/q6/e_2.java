// Stand-in (unreached): Firebase datatransport's SQLiteEventStore.Function under an obfuscated name.
package q6;

public interface e_2 {
    Object apply(Object input);
}
