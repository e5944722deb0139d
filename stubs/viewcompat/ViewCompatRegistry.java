// Stand-in: the same static view map of androidx.core.view.ViewCompat as q0.l0.a; callers only read it.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompatRegistry {
    public static final WeakHashMap viewMap = q0.l0.a;

    private ViewCompatRegistry() {
    }
}
