/*
 * Routes taps on the earning screen's buttons by an action number fixed at construction. Actions 0
 * to 3, and any number not listed, open the date-wise income screen with a period label; 4 closes
 * the screen; 5 to 7 open the add-balance or withdraw screens; 8 opens the history screen. Every
 * branch except 4 reads the refer code from the activity at click time, so a code set after the
 * listener was attached is still seen. A missing code shows a short "Try Again!" snackbar in the
 * income and history branches, and the tap is ignored in the wallet branches.
 */
package app.earning;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.lanlenix.smm_work.Earning.DateWiseIncomeActivity;
import com.lanlenix.smm_work.Earning.EranActivity;
import com.lanlenix.smm_work.Earning.EranHistoryActivity;
import com.lanlenix.smm_work.MainActivity;
import com.lanlenix.smm_work.Wallet.AddBalance.AddBalanceActivity;
import com.lanlenix.smm_work.Wallet.WithdrawBalance.WithdrawActivity;

/**
 * One instance is made per button, and its action never changes after construction.
 */
public final class EranClickListener implements View.OnClickListener {
    /**
     * The referCode and userName fields are read from this activity on every click, not copied
     * when the listener is built.
     */
    public final EranActivity activity;
    public final int action;

    public EranClickListener(EranActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EranActivity act = this.activity;
        switch (this.action) {
            // Cases 0 to 3 differ only in the "date" extra they send: yesterday, week, month and
            // all_time; the default case sends today.
            case 0: {
                String referCode = act.referCode;
                // A null or empty refer code skips the launch; otherwise the receiving screen gets
                // the same code as the "refer_code" extra.
                if (referCode != null && !referCode.isEmpty()) {
                    Intent intent = new Intent(act, DateWiseIncomeActivity.class);
                    intent.putExtra("date", "yesterday");
                    intent.putExtra("refer_code", act.referCode);
                    act.startActivity(intent);
                } else {
                    Snackbar.make(view, "Try Again!", Snackbar.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                String referCode = act.referCode;
                if (referCode != null && !referCode.isEmpty()) {
                    Intent intent = new Intent(act, DateWiseIncomeActivity.class);
                    intent.putExtra("date", "week");
                    intent.putExtra("refer_code", act.referCode);
                    act.startActivity(intent);
                } else {
                    Snackbar.make(view, "Try Again!", Snackbar.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                String referCode = act.referCode;
                if (referCode != null && !referCode.isEmpty()) {
                    Intent intent = new Intent(act, DateWiseIncomeActivity.class);
                    intent.putExtra("date", "month");
                    intent.putExtra("refer_code", act.referCode);
                    act.startActivity(intent);
                } else {
                    Snackbar.make(view, "Try Again!", Snackbar.LENGTH_SHORT).show();
                }
                break;
            }
            case 3: {
                String referCode = act.referCode;
                if (referCode != null && !referCode.isEmpty()) {
                    Intent intent = new Intent(act, DateWiseIncomeActivity.class);
                    intent.putExtra("date", "all_time");
                    intent.putExtra("refer_code", act.referCode);
                    act.startActivity(intent);
                } else {
                    Snackbar.make(view, "Try Again!", Snackbar.LENGTH_SHORT).show();
                }
                break;
            }
            // This branch needs no refer code; the activity is finished directly.
            case 4: {
                act.finish();
                break;
            }
            // Cases 5 and 6 launch the add-balance screen with identical extras.
            case 5: {
                String referCode = act.referCode;
                // With no refer code the tap is ignored without any message, unlike the income
                // branches.
                if (referCode != null && !referCode.isEmpty()) {
                    Intent intent = new Intent(act, AddBalanceActivity.class);
                    intent.putExtra("refer_code", act.referCode);
                    // The static MainActivity.earnedAmount is turned into text at the moment of
                    // the tap, so the receiving screen gets the amount current at that moment.
                    intent.putExtra("credit_amount", String.valueOf(MainActivity.earnedAmount));
                    act.startActivity(intent);
                }
                break;
            }
            case 6: {
                String referCode = act.referCode;
                if (referCode != null && !referCode.isEmpty()) {
                    Intent intent = new Intent(act, AddBalanceActivity.class);
                    intent.putExtra("refer_code", act.referCode);
                    intent.putExtra("credit_amount", String.valueOf(MainActivity.earnedAmount));
                    act.startActivity(intent);
                }
                break;
            }
            case 7: {
                String referCode = act.referCode;
                if (referCode != null && !referCode.isEmpty()) {
                    // The withdraw screen receives only the refer code, with no amount.
                    Intent intent = new Intent(act, WithdrawActivity.class);
                    intent.putExtra("refer_code", act.referCode);
                    act.startActivity(intent);
                }
                break;
            }
            case 8: {
                String referCode = act.referCode;
                // The refer code is checked before the user name, and each failed check shows the
                // snackbar and breaks out before any intent is built.
                if (referCode == null || referCode.isEmpty()) {
                    Snackbar.make(view, "Try Again!", Snackbar.LENGTH_SHORT).show();
                    break;
                }
                String userName = act.userName;
                // History also needs a non-empty userName.
                if (userName == null || userName.isEmpty()) {
                    Snackbar.make(view, "Try Again!", Snackbar.LENGTH_SHORT).show();
                    break;
                }
                Intent intent = new Intent(act, EranHistoryActivity.class);
                intent.putExtra("refer_code", act.referCode);
                // "transaction_type" is always sent empty.
                intent.putExtra("user_name", act.userName);
                intent.putExtra("transaction_type", "");
                act.startActivity(intent);
                break;
            }
            // Any action not matched above, including negative numbers, opens today's income.
            default: {
                String referCode = act.referCode;
                if (referCode != null && !referCode.isEmpty()) {
                    Intent intent = new Intent(act, DateWiseIncomeActivity.class);
                    intent.putExtra("date", "today");
                    intent.putExtra("refer_code", act.referCode);
                    act.startActivity(intent);
                } else {
                    Snackbar.make(view, "Try Again!", Snackbar.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
