// Stand-in (unreached): Facebook SDK's InstrumentData under an invented name.
package reportdata;

public class InstrumentReport {
    public boolean isValid() {
        return false;
    }
}
