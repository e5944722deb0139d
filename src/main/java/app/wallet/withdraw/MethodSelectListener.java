/*
 * Click listener for one withdrawal method icon: it records the method on the activity and moves
 * the highlight to the tapped icon.
 */
package app.wallet.withdraw;

import android.view.View;
import android.widget.ImageView;

import com.lanlenix.smm_work.R;
import com.lanlenix.smm_work.Wallet.WithdrawBalance.WithdrawActivity;

import java.util.HashMap;

public final class MethodSelectListener implements View.OnClickListener {
    public final WithdrawActivity activity;
    public final String method;
    public final HashMap<ImageView, String> methodViews;
    public final ImageView selectedView;

    public MethodSelectListener(WithdrawActivity activity, String method, HashMap<ImageView, String> methodViews, ImageView selectedView) {
        this.activity = activity;
        this.method = method;
        this.methodViews = methodViews;
        this.selectedView = selectedView;
    }

    @Override
    public final void onClick(View v) {
        activity.selectedMethod = method;

        // Every icon in the map is reset to the white tint first, and the selected icon is tinted
        // afterwards; if the selected icon is one of the map's keys, reversing this order would
        // wipe out its highlight.
        for (ImageView imgView : methodViews.keySet()) {
            imgView.setBackgroundResource(R.drawable.button_selector);
            imgView.setBackgroundTintList(activity.getResources().getColorStateList(R.color.white));
        }

        selectedView.setBackgroundResource(R.drawable.button_selector);
        selectedView.setBackgroundTintList(activity.getResources().getColorStateList(R.color.gray_blue_light));
    }
}
