// Stand-in: a static view map of androidx.core.view.ViewCompat under its obfuscated name; callers only read it.
package q0;

import java.util.WeakHashMap;

public final class l0 {
    public static final WeakHashMap a = new WeakHashMap();

    private l0() {
    }
}
