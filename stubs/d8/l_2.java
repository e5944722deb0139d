// Stand-in: Material's BottomSheetDialog under its obfuscated name.
package d8;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class l_2 extends BottomSheetDialog {
    public l_2(Context context) {
        super(context);
    }
}
