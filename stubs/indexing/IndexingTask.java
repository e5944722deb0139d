// Stand-in (unreached): Facebook SDK codeless periodic indexing task under an invented name.
package indexing;

import java.util.TimerTask;

public class IndexingTask extends TimerTask {
    @Override
    public void run() {
    }
}
