/*
 * Handles the profile bottom sheet's buttons. Every action dismisses the sheet first, then either
 * logs out or opens the profile screen.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.common.ShortMessage;
import com.lanlenix.smm_work.MainActivity;
import com.lanlenix.smm_work.R;
import com.lanlenix.smm_work.User.LoginSignup.LoginActivity;
import com.lanlenix.smm_work.User.ProfileTransaction.ProfileActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click handler for the profile bottom sheet; {@code mode} selects the action.
 */
public final class ProfileSheetListener implements View.OnClickListener {

    /**
     * 0 logs out; 1 and any other value open ProfileActivity.
     */
    public final int mode;
    public final MainActivity activity;
    public final BottomSheetDialog sheet;

    public ProfileSheetListener(MainActivity activity, BottomSheetDialog sheet, int mode) {
        this.mode     = mode;
        this.activity = activity;
        this.sheet    = sheet;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {

            // --- mode 0 – log out ---
            case 0: {
                sheet.dismiss();
                MainActivity main = activity;
                SharedPreferences prefs = main.getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // The refer code is read and passed on before the editor clears the preferences,
                // because clearing removes it.
                MainActivity.sendReferCode(main, prefs.getString("refer_code", ""));
                editor.clear();
                // apply writes to disk asynchronously, but the in-memory preferences are emptied
                // at once.
                editor.apply();
                ShortMessage.show(main.findViewById(android.R.id.content), main.getString(R.string.logged_out_successfully));
                // LoginActivity is started before finish, so the user lands on the login screen
                // and this screen leaves the back stack.
                main.startActivity(new Intent(main, LoginActivity.class));
                main.finish();
                return;
            }

            // --- mode 1 – open the profile ---
            case 1: {
                sheet.dismiss();
                MainActivity main = activity;
                main.startActivity(new Intent(main, ProfileActivity.class));
                return;
            }

            // --- other modes – open the profile ---
            default: {
                // Mode 2, used by the profile image, ends up here.
                sheet.dismiss();
                MainActivity main = activity;
                main.startActivity(new Intent(main, ProfileActivity.class));
                return;
            }
        }
    }
}
