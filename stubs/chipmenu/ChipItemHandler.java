// Stand-in (unreached): chip-navigation-bar's item click handler.
package chipmenu;

import android.view.View;

public interface ChipItemHandler {
    void onItemClick(View view);
}
