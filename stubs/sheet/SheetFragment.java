// Stand-in (unreached): a sheet dialog fragment under an invented name.
package sheet;

import android.app.Dialog;
import android.view.View;

public class SheetFragment {
    public Dialog dialog;
    public SheetListener listener;

    public View createView(boolean floating) {
        return null;
    }

    public void setSheetListener(SheetListener listener) {
    }
}
