/*
 * Handles the confirm button of the withdrawal dialog. It checks the password typed into the
 * activity's passwordInput, then closes the dialog, shows the loading animation and posts the
 * withdrawal with Volley. Each request field goes through ApiCrypto.encrypt before it is put in
 * the JSON body, and WithdrawResponseHandler receives either the reply or the network error.
 */
package app.wallet.withdraw;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import api.ApiCrypto;
import api.ApiUrls;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.lanlenix.smm_work.R;
import com.lanlenix.smm_work.Wallet.WithdrawBalance.WithdrawActivity;

import logging.ErrorLogger;

import org.json.JSONObject;

public final class ConfirmWithdrawListener implements View.OnClickListener {
    public final WithdrawActivity activity;
    public final AlertDialog dialog;
    /**
     * Method, number, amount and refer code are captured when the dialog is built, so later edits
     * to the activity's inputs do not change this request; the balance type is read from the
     * activity at click time instead.
     */
    public final String method;
    public final String number;
    public final String amount;
    public final String referCode;

    public ConfirmWithdrawListener(WithdrawActivity activity, AlertDialog dialog, String method, String number, String amount, String referCode) {
        this.activity = activity;
        this.dialog = dialog;
        this.method = method;
        this.number = number;
        this.amount = amount;
        this.referCode = referCode;
    }

    @Override
    public final void onClick(View v) {
        String password = activity.passwordInput.getText().toString();

        // The password checks run before the dialog closes, so a rejected password leaves the
        // dialog open for another try; for example, a five-character entry shows the length toast.
        if (password.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.please_enter_password), Toast.LENGTH_SHORT).show();
        } else if (password.length() < 6) {
            Toast.makeText(activity, activity.getString(R.string.password_must_be_at_least_6_characters), Toast.LENGTH_SHORT).show();
        } else {
            dialog.dismiss();
            String balanceType = activity.selectedBalanceType;
            activity.loadingAnimation.setVisibility(View.VISIBLE);

            String apiUrl = ApiUrls.resolve(ApiUrls.WITHDRAW);

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("balance_type", ApiCrypto.encrypt(balanceType));
                jsonObject.put("withdrawal_method", ApiCrypto.encrypt(method));
                jsonObject.put("withdrawal_number", ApiCrypto.encrypt(number));
                jsonObject.put("withdrawal_amount", ApiCrypto.encrypt(amount));
                jsonObject.put("password", ApiCrypto.encrypt(password));
                jsonObject.put("refer_code", ApiCrypto.encrypt(referCode));
                jsonObject.put("key", ApiCrypto.encrypt(ApiCrypto.apiKey()));
            } catch (Exception e) {
                // If any field fails to encrypt or insert, the error is logged and no request is
                // sent.
                ErrorLogger.logException(e);
                return;
            }

            Request request = new JsonObjectRequest(apiUrl, jsonObject,
                    new WithdrawResponseHandler(activity),
                    new WithdrawResponseHandler(activity));

            request.setRetryPolicy(new DefaultRetryPolicy(
                    5000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            ));

            Volley.newRequestQueue(activity).add(request);
        }
    }
}
