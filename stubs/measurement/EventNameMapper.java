// Stand-in (unreached): measurement's event-name mapping.
package measurement;

public final class EventNameMapper {
    public static String[] sourceNames;
    public static String[] targetNames;

    public static String map(String name, String[] from, String[] to) {
        return null;
    }
}
