// Stand-in (unreached): a measurement event runnable under an invented name.
package deferred;

import android.os.Bundle;

public class DeferredCall implements Runnable {
    public DeferredCall(Object owner, String appId, String eventName, Bundle params, int kind) {
    }

    @Override
    public void run() {
    }
}
