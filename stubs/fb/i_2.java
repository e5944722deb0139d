// Stand-in (unreached): Firebase in-app messaging's FetchEligibleCampaignsResponse builder under an obfuscated name.
package fb;

import com.google.protobuf.w_2;
import com.google.protobuf.y_2;

public class i_2 extends w_2 {
    public i_2(y_2 defaultInstance) {
        super(defaultInstance);
    }
}
