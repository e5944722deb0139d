/*
 * Handles a dialog button press and picks its action from the type given at construction, casting
 * target to whatever that action needs. Type 0 opens an email compose screen to a fixed support
 * address. Type 1 rebuilds a sheet's view inside its existing dialog. Any other type asks for the
 * notification permission through the activity's launcher.
 */
package app.profile;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.lanlenix.smm_work.MainActivity;

import java.util.List;

import sheet.SheetFragment;
import sheet.SheetListener;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The type must be paired with a matching target, because a mismatch fails the cast in onClick
     * with a ClassCastException.
     */
    public final int type;
    public final Object target;

    public DialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0 -> {
                ProfileFragment fragment = (ProfileFragment) target;
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:help@support.example"));
                List<ResolveInfo> activities = fragment.requireActivity().getPackageManager().queryIntentActivities(intent, 0);
                // The first resolved activity whose package name contains the given substring gets
                // the intent directly, and no chooser is shown.
                for (ResolveInfo resolveInfo : activities) {
                    if (resolveInfo.activityInfo.packageName.contains("com.google.android.gm")) {
                        intent.setPackage(resolveInfo.activityInfo.packageName);
                        fragment.startActivity(intent);
                        return;
                    }
                }
                // This is reached only when no resolved activity matched, so the user picks the
                // email app.
                Intent emailIntent = Intent.createChooser(intent, "Choose an Email client");
                fragment.startActivity(emailIntent);
                intent.setType("message/rfc822");
            }

            case 1 -> {
                SheetFragment sheetFragment = (SheetFragment) target;
                View floatingSheet = sheetFragment.createView(false);

                // The new view replaces the dialog's content only when the sheet still holds a
                // dialog.
                Dialog sheetDialog = sheetFragment.dialog;
                if (sheetDialog != null) {
                    sheetDialog.setContentView(floatingSheet);
                }

                SheetListener listener = sheetFragment.listener;
                if (listener != null) {
                    sheetFragment.setSheetListener(listener);
                }
            }

            default -> ((MainActivity)target).permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }
}
