// Stand-in: AppCompat's AlertController.AlertParams under its obfuscated name; i/j = the positive button's text and listener.
package i;

import android.content.DialogInterface;

public class b_2 {
    public CharSequence i;
    public DialogInterface.OnClickListener j;
}
