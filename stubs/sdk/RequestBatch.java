// Stand-in (unreached): Facebook SDK's GraphRequestBatch under an invented name.
package sdk;

import java.util.ArrayList;

public class RequestBatch {
    public RequestBatch(ArrayList requests) {
    }
}
