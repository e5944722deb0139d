// Stand-in (unreached): Facebook SDK's monitor handler under an invented name.
package monitor;

public class MonitorHandler {
    public MonitorHandler() {
    }
}
