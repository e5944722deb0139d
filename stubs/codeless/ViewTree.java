// Stand-in (unreached): Facebook SDK codeless view-hierarchy helpers under an invented name.
package codeless;

import android.view.View;

import java.util.ArrayList;

public final class ViewTree {
    public static ArrayList clickableViews(View root) {
        return new ArrayList();
    }

    public static String textOf(View view) {
        return "";
    }
}
