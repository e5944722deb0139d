// Stand-in (unreached): Facebook SDK's ANR report handler under an invented name.
package anr;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AnrHandler {
    public static final AtomicBoolean started = new AtomicBoolean();

    public static void initialize() {
    }
}
