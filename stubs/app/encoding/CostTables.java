// Stand-in (unreached): zxing Aztec HighLevelEncoder's latch/shift tables and mode names.
package app.encoding;

public final class CostTables {
    public static int[][] LATCH_TABLE;
    public static int[][] SHIFT_TABLE;
    public static String[] MODE_NAMES;
}
