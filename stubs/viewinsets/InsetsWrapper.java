// Stand-in: androidx.core.view.WindowInsetsCompat under another name; impl.getInsets(mask) = getInsets(mask).
package viewinsets;

import androidx.core.view.WindowInsetsCompat;

import geometry.EdgeInsets;

public class InsetsWrapper extends WindowInsetsCompat {
    /** The insets' implementation, as the callers reach it. */
    public final class Impl {
        public EdgeInsets getInsets(int typeMask) {
            return new EdgeInsets(InsetsWrapper.this.getInsets(typeMask));
        }
    }

    public final Impl impl = new Impl();

    public InsetsWrapper(WindowInsetsCompat insets) {
        super(insets);
    }
}
