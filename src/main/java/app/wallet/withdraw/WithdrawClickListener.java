/*
 * Click listener for the withdraw screen, chosen by an action code: 0 closes the activity, 1 opens
 * the withdrawal history, 2 and 3 select the main or credit balance, and any other code validates
 * the form and opens the confirmation dialog. The balance type, method, number and amount are
 * stored on the activity, where ConfirmWithdrawListener later reads the balance type and the
 * password input. The confirm dialog hands a snapshot of the other values to that listener.
 */
package app.wallet.withdraw;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlenix.smm_work.MainActivity;
import com.lanlenix.smm_work.R;
import com.lanlenix.smm_work.Wallet.WithdrawBalance.WithdrawActivity;
import com.lanlenix.smm_work.Wallet.WithdrawBalance.WithdrawHistoryActivity;

import androidx.appcompat.app.AlertDialog;

public final class WithdrawClickListener implements View.OnClickListener {
    public final int action;
    public final WithdrawActivity activity;

    public WithdrawClickListener(WithdrawActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                activity.finish();
            }
            case 1 -> {
                // The literal string "null" is treated like an empty refer code, so the history
                // screen opens only with a usable code, which it receives as the refer_code extra.
                if (!activity.referCode.isEmpty() && !activity.referCode.equals("null")) {
                    Intent intent = new Intent(activity, WithdrawHistoryActivity.class);
                    intent.putExtra("refer_code", activity.referCode);
                    activity.startActivity(intent);
                }
            }
            case 2 -> {
                // Selecting a balance type restyles both options: the chosen one gets the button
                // background and a white label, and the other goes transparent with a black label.
                activity.selectedBalanceType = "main";
                activity.mainBalanceLayout.setBackgroundResource(R.drawable.button_selector);
                activity.mainLabel.setTextColor(activity.getResources().getColor(R.color.white));
                activity.creditBalanceLayout.setBackgroundResource(R.drawable.circle_transparent);
                activity.creditLabel.setTextColor(activity.getResources().getColor(R.color.black));
            }
            case 3 -> {
                activity.selectedBalanceType = "credit";
                activity.creditBalanceLayout.setBackgroundResource(R.drawable.button_selector);
                activity.creditLabel.setTextColor(activity.getResources().getColor(R.color.white));
                activity.mainBalanceLayout.setBackgroundResource(R.drawable.circle_transparent);
                activity.mainLabel.setTextColor(activity.getResources().getColor(R.color.black));
            }
            default -> {
                // Number and amount are copied from the inputs on each submit, so the checks below
                // always see the current text.
                activity.selectedNumber = activity.numberInput.getText().toString();
                activity.selectedAmount = activity.amountInput.getText().toString();

                // The checks run in order and only the first failure shows a toast: balance type,
                // method, number, then amount.
                if (activity.selectedBalanceType.isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.select_balance_type), Toast.LENGTH_SHORT).show();
                } else if (activity.selectedMethod.isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.select_withdrawal_method), Toast.LENGTH_SHORT).show();
                } else if (activity.selectedNumber.isEmpty() || activity.selectedNumber.length() < 11 || !activity.selectedNumber.startsWith("01")) {
                    Toast.makeText(activity, activity.getString(R.string.please_enter_a_valid_mobile_number), Toast.LENGTH_SHORT).show();
                } else if (activity.selectedAmount.isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.enter_withdrawal_amount), Toast.LENGTH_SHORT).show();
                } else if (activity.selectedAmount.equals("0") || Double.parseDouble(activity.selectedAmount) < 150) {
                    Toast.makeText(activity, activity.getString(R.string.minimum_withdrawal_amount), Toast.LENGTH_SHORT).show();
                } else if (activity.selectedBalanceType.equals("main") && Double.parseDouble(activity.selectedAmount) > Double.parseDouble(String.valueOf(MainActivity.walletBalance))) {
                    Toast.makeText(activity, activity.getString(R.string.insufficient_main_balance), Toast.LENGTH_SHORT).show();
                } else if (activity.selectedBalanceType.equals("credit") && Double.parseDouble(activity.selectedAmount) > Double.parseDouble(String.valueOf(MainActivity.earnedAmount))) {
                    Toast.makeText(activity, activity.getString(R.string.insufficient_credit_balance), Toast.LENGTH_SHORT).show();
                } else if (activity.referCode.isEmpty() || activity.referCode.equals("null")) {
                    activity.finish();
                } else {
                    String amount = activity.selectedAmount;
                    String method = activity.selectedMethod;
                    String number = activity.selectedNumber;
                    String referCode = activity.referCode;

                    View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_confirm_withdrawal, null);

                    TextView dAmount = dialogView.findViewById(R.id.tvAmount);
                    TextView dMethod = dialogView.findViewById(R.id.tvMethod);
                    TextView dNumber = dialogView.findViewById(R.id.tvNumber);
                    TextView cancelBtn = dialogView.findViewById(R.id.btnCancel);
                    TextView confirmBtn = dialogView.findViewById(R.id.btnConfirm);
                    // ConfirmWithdrawListener reads passwordInput when confirm is tapped, so it must
                    // be set before that listener is attached.
                    activity.passwordInput = dialogView.findViewById(R.id.edPassword);

                    dAmount.setText("৳" + amount);
                    dMethod.setText(method);
                    dNumber.setText(number);

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setView(dialogView);

                    AlertDialog dialog = builder.create();

                    Window window = dialog.getWindow();
                    // The custom window animation is set only when the dialog has a window.
                    if (window != null) window.getAttributes().windowAnimations = R.style.DialogAnimation;

                    dialog.show();

                    cancelBtn.setOnClickListener(new DialogDismissListener(dialog, 1));

                    // With cancelable set to false, back presses and outside taps do not close the
                    // dialog; only the cancel button or a confirm with an accepted password
                    // dismisses it.
                    dialog.setCancelable(false);
                    confirmBtn.setOnClickListener(new ConfirmWithdrawListener(activity, dialog, method, number, amount, referCode));
                }
            }
        }
    }
}
