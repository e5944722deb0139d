// Stand-in (unreached): Facebook SDK app-events retry codes and pending queue under an invented name.
package codes;

import java.util.ArrayList;
import java.util.List;

public final class RetryCodes {
    public static Integer[] ignored = new Integer[0];
    public static Integer[] retryable = new Integer[0];
    public static int retryCount;

    public static List pending() {
        return new ArrayList();
    }
}
