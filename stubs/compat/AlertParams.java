// Stand-in: AppCompat's AlertController.AlertParams under another name (the builder's P).
package compat;

import android.content.DialogInterface;

public class AlertParams {
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
}
