// Stand-in (unreached): Facebook SDK core internals (executor, graph path prefix) under an invented name.
package sdk;

import java.util.concurrent.Executor;

public final class SdkCore {
    public static final SdkCore INSTANCE = new SdkCore();
    public static boolean enabledFlag;

    public static String getPathPrefix() {
        return "";
    }

    public static Executor getExecutor() {
        return null;
    }
}
