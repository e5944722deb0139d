// Stand-in (unreached): media3 Util.getStringForTime.
package timing;

import java.util.Formatter;

public final class TimeFormat {
    public static String format(StringBuilder builder, Formatter formatter, long timeMs) {
        return null;
    }
}
