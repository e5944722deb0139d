// Stand-in (unreached): Firebase messaging's intent handler.
package service;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}
