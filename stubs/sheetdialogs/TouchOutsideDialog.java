// Stand-in (unreached): Material BottomSheetDialog's touch-outside state under an invented name.
package sheetdialogs;

import android.content.Context;

public class TouchOutsideDialog {
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    public boolean canceledOnTouchOutsideSet;

    /**
     * Always false here, unlike Dialog.isShowing.
     */
    public boolean isShowing() {
        return false;
    }

    /**
     * Null here, unlike a real Dialog.
     */
    public Context getContext() {
        return null;
    }

    public void cancel() {
    }
}
