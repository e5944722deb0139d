// Stand-in (unreached): AndroidX DialogFragment's dismiss fields under an obfuscated name.
package l1;

import android.app.Dialog;
import android.content.DialogInterface;

public class m_2 {
    public DialogInterface.OnDismissListener k0;
    public Dialog s0;
}
