// Stand-in (unreached): OkHttp's Cache.
package http;

import java.io.File;

public class DiskCache {
    public DiskCache(File directory, long maxSize) {}
}
