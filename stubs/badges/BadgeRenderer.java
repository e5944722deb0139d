// Stand-in (unreached): a badge drawable internal (bounds update) under an invented name.
package badges;

import android.graphics.Rect;

public class BadgeRenderer {
    public void updateBounds(Rect bounds) {
    }
}
