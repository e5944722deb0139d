/*
 * Mirrors the amount typed into a field into a preview TextView after every edit. The code picks
 * the activity class and its preview view, and the preview is hidden whenever the trimmed text is
 * empty.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.lanlenix.smm_work.Wallet.AddBalance.AddBalanceActivity;
import com.lanlenix.smm_work.Wallet.WithdrawBalance.WithdrawActivity;

/**
 * Shows the typed amount under the amount field while it is not empty: code 2 the exchange amount
 * of the add-balance screen, code 3 the withdraw amount.
 */
public final class AmountTextWatcher implements TextWatcher {
    public final int code;
    public final Object activity;

    public AmountTextWatcher(int code, Object activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Code 2 expects an AddBalanceActivity; every other code is treated as a WithdrawActivity,
        // and a wrong activity type throws ClassCastException.
        TextView preview = code == 2
                ? ((AddBalanceActivity) activity).exchangeAmountWillAddView
                : ((WithdrawActivity) activity).amountWillReceivedText;
        String amount = s.toString().trim();
        if (amount.isEmpty()) {
            preview.setVisibility(View.GONE);
        } else {
            // The text is shown as typed, not parsed, after one fixed prefix character; for
            // example, typing " 50 " shows the prefix followed by 50.
            preview.setText("\u09F3" + amount);
            preview.setVisibility(View.VISIBLE);
        }
    }
}
