// Stand-in (unreached): AppMeasurementSdk.OnEventListener.
package measurement;

import android.os.Bundle;

public interface EventListener {
    void onEvent(long timestampMillis, Bundle params, String origin, String name);
}
