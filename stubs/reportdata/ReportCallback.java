// Stand-in (unreached): Facebook SDK's instrument report upload callback under an invented name.
package reportdata;

public class ReportCallback {
    public ReportCallback(int kind, Object reports) {
    }
}
