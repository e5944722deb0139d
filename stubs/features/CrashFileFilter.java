// Stand-in (unreached): Facebook SDK's instrument report file-name filter under an invented name.
package features;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashFileFilter implements FilenameFilter {
    public CrashFileFilter(int kind) {
    }

    @Override
    public boolean accept(File dir, String name) {
        return false;
    }
}
