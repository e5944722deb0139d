/*
 * One listener class serves four buttons of `SmmDetailActivity`, chosen by `action`. Each case
 * reads the activity's public state at click time. `serviceTag`, `referCode` and `passwordView`
 * must be set before the buttons can be pressed.
 */
package app.smm.detail;

import android.content.Intent;
import android.view.View;

import com.lanlenix.smm_work.Earning.EranHistoryActivity;
import com.lanlenix.smm_work.Service.SMM.History.SocialMarketingHistoryActivity;
import com.lanlenix.smm_work.Service.SMM.SmmDetailActivity;

/**
 * Buttons of the service order screen: 0 back, 1 submit the order once the inputs are valid,
 * 2 open the order history of this service, 3 copy the given password.
 */
public final class SmmDetailClickListener implements View.OnClickListener {
    public final SmmDetailActivity activity;
    public final int action;

    public SmmDetailClickListener(SmmDetailActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Any action other than 0, 1 or 2 falls to the copy case, so 3 and any unknown value both
        // copy the password.
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                // Nothing is sent unless `validateInputs` returns true. The order is then
                // submitted under the screen's service tag.
                if (activity.validateInputs()) {
                    activity.submitOrder(activity.serviceTag);
                }
                return;
            case 2: {
                Intent intent = new Intent(activity, SocialMarketingHistoryActivity.class);
                // The history screen receives the user's refer code and this service's tag as the
                // extras "refer_code" and "tags".
                intent.putExtra("refer_code", activity.referCode);
                intent.putExtra("tags", activity.serviceTag);
                activity.startActivity(intent);
                return;
            }
            default:
                EranHistoryActivity.copyToClipboard(activity.passwordView, activity);
                return;
        }
    }
}
