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
 * One listener per button; action selects the target screen.
 */
public final class EranClickListener implements View.OnClickListener {
    public final EranActivity activity;
    public final int action;

    public EranClickListener(EranActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Actions 0 to 3 and any unlisted value open date-wise income for yesterday, week, month,
        // all_time and today; 4 closes the screen; 5 and 6 both open add-balance; 7 opens
        // withdraw; 8 opens history.
        int m = this.action;
        EranActivity act = this.activity;
        switch (m) {
            case 0: {
                // Every action except 4 needs a non-empty referCode.
                String rc = act.referCode;
                if (rc != null && !rc.isEmpty()) {
                    Intent i = new Intent(act, DateWiseIncomeActivity.class);
                    i.putExtra("date", "yesterday");
                    i.putExtra("refer_code", act.referCode);
                    act.startActivity(i);
                } else {
                    String msg = "Try Again!";
                    Snackbar.make(view, msg, -1).show();
                }
                break;
            }
            case 1: {
                String rc = act.referCode;
                if (rc != null && !rc.isEmpty()) {
                    Intent i = new Intent(act, DateWiseIncomeActivity.class);
                    i.putExtra("date", "week");
                    i.putExtra("refer_code", act.referCode);
                    act.startActivity(i);
                } else {
                    String msg = "Try Again!";
                    Snackbar.make(view, msg, -1).show();
                }
                break;
            }
            case 2: {
                String rc = act.referCode;
                if (rc != null && !rc.isEmpty()) {
                    Intent i = new Intent(act, DateWiseIncomeActivity.class);
                    i.putExtra("date", "month");
                    i.putExtra("refer_code", act.referCode);
                    act.startActivity(i);
                } else {
                    String msg = "Try Again!";
                    Snackbar.make(view, msg, -1).show();
                }
                break;
            }
            case 3: {
                String rc = act.referCode;
                if (rc != null && !rc.isEmpty()) {
                    Intent i = new Intent(act, DateWiseIncomeActivity.class);
                    i.putExtra("date", "all_time");
                    i.putExtra("refer_code", act.referCode);
                    act.startActivity(i);
                } else {
                    String msg = "Try Again!";
                    Snackbar.make(view, msg, -1).show();
                }
                break;
            }
            case 4: {
                act.finish();
                break;
            }
            case 5: {
                // Actions 5 to 7 do nothing when referCode is empty, without the "Try Again!"
                // message the others show.
                String rc = act.referCode;
                if (rc != null && !rc.isEmpty()) {
                    Intent i = new Intent(act, AddBalanceActivity.class);
                    i.putExtra("refer_code", act.referCode);
                    // The static credit amount is passed as a string.
                    i.putExtra("credit_amount", String.valueOf(MainActivity.earnedAmount));
                    act.startActivity(i);
                }
                break;
            }
            case 6: {
                String rc = act.referCode;
                if (rc != null && !rc.isEmpty()) {
                    Intent i = new Intent(act, AddBalanceActivity.class);
                    i.putExtra("refer_code", act.referCode);
                    i.putExtra("credit_amount", String.valueOf(MainActivity.earnedAmount));
                    act.startActivity(i);
                }
                break;
            }
            case 7: {
                String rc = act.referCode;
                if (rc != null && !rc.isEmpty()) {
                    Intent i = new Intent(act, WithdrawActivity.class);
                    i.putExtra("refer_code", act.referCode);
                    act.startActivity(i);
                }
                break;
            }
            case 8: {
                String rc = act.referCode;
                if (rc == null || rc.isEmpty()) {
                    String msg = "Try Again!";
                    Snackbar.make(view, msg, -1).show();
                    break;
                }
                String tt = act.transactionType;
                // History also needs a non-empty transactionType.
                if (tt == null || tt.isEmpty()) {
                    String msg = "Try Again!";
                    Snackbar.make(view, msg, -1).show();
                    break;
                }
                Intent i = new Intent(act, EranHistoryActivity.class);
                i.putExtra("refer_code", act.referCode);
                // The transaction type travels under the "user_name" key, and "transaction_type"
                // is always sent empty.
                i.putExtra("user_name", act.transactionType);
                i.putExtra("transaction_type", "");
                act.startActivity(i);
                break;
            }
            default: {
                String rc = act.referCode;
                if (rc != null && !rc.isEmpty()) {
                    Intent i = new Intent(act, DateWiseIncomeActivity.class);
                    i.putExtra("date", "today");
                    i.putExtra("refer_code", act.referCode);
                    act.startActivity(i);
                } else {
                    String msg = "Try Again!";
                    Snackbar.make(view, msg, -1).show();
                }
                break;
            }
        }
    }
}
