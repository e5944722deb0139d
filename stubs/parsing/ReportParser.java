// Stand-in (unreached): Facebook SDK's instrument report file parser under an invented name.
package parsing;

import java.io.File;

public final class ReportParser {
    public static reportdata.InstrumentReport parse(File file) {
        return null;
    }
}
