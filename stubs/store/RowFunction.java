// Stand-in (unreached): Firebase datatransport's SQLiteEventStore.Function.
package store;

public interface RowFunction {
    Object apply(Object input);
}
