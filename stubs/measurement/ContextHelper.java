// Stand-in (unreached): measurement's context helper.
package measurement;

import android.content.Context;

public class ContextHelper {
    public ContextHelper(Context context, int kind) {}
}
