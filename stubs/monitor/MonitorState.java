// Stand-in (unreached): Facebook SDK's monitor enable flag under an invented name.
package monitor;

public final class MonitorState {
    public static boolean enabled;
}
