// Stand-in (unreached): measurement's flag definitions.
package measurement;

public final class MeasurementFlags {
    public static Object DEFERRED_LINK_TTL;
}
