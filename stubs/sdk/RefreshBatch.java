// Stand-in (unreached): Facebook SDK's access-token refresh batch under an invented name.
package sdk;

import java.util.ArrayList;

public class RefreshBatch {
    public final ArrayList pendingStates = new ArrayList();
}
