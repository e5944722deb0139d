// Stand-in (unreached): measurement's event-name table (full to short names).
package measurement;

public final class EventNameMap {
    public static String[] FULL_NAMES;
    public static String[] SHORT_NAMES;

    public static String map(String name, String[] from, String[] to) {
        return null;
    }
}
