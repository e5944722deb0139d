// Stand-in (unreached): Facebook SDK's codeless ViewIndexer under an invented name.
package indexing;

import java.util.Timer;

public class ViewIndexer {
    public static final String TAG = "ViewIndexer";
    public Timer timer;
    public String lastDigest;

    public void sendIndexRequest(Object request, String digest) {
    }
}
