// Stand-in: androidx.appcompat.app.AlertDialog under its obfuscated name.
package i;

import androidx.appcompat.app.AlertDialog;

import dialog.BuiltDialog;

public class g_2 extends BuiltDialog {
    public g_2(AlertDialog dialog) {
        super(dialog);
    }
}
