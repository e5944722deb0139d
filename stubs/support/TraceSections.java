// Stand-in (unreached): androidx TraceCompat.
package support;

public final class TraceSections {
    public static void begin(String sectionName) {}
}
