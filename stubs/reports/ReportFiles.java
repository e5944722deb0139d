// Stand-in (unreached): Facebook SDK's InstrumentUtility (report files) under an invented name.
package reports;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReportFiles {
    public static File getReportsDir() {
        return null;
    }

    public static JSONObject readReport(String name) {
        return null;
    }

    public static void sendReports(String key, JSONArray reports, reportdata.ReportCallback callback) {
    }
}
