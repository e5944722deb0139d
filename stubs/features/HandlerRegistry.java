// Stand-in (unreached): Facebook SDK's instrument handler registry under an invented name.
package features;

import java.util.ArrayList;
import java.util.List;

public final class HandlerRegistry {
    public static final List handlers = new ArrayList();

    public static void install() {
    }
}
