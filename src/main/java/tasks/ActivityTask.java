/*
 * Self-rescheduling Runnable. Each run formats the current time as a 12-hour clock with an AM/PM
 * marker in the default locale, then posts itself on the activity's handler one second later. It
 * repeats until its callbacks are removed from that handler.
 */
package tasks;

import com.lanlenix.smm_work.Wallet.AddBalance.AddBalanceActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Clock of the add-balance screen: shows the current date and time and runs again every second.
 */
public final class ActivityTask implements Runnable {
    public final int code;
    public final AddBalanceActivity activity;

    public ActivityTask(int code, AddBalanceActivity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void run() {
        String now = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.getDefault()).format(new Date());
        activity.dateView.setText(now);
        activity.handler.postDelayed(this, 1000);
    }
}
