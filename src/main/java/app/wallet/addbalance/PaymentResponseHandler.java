/*
 * Reads the server's verdict on a payment made in PaymentWebViewActivity. The message is shown on
 * every parsed reply. On "success" the credit amount is written to AddBalanceActivity's static
 * amountText and the payment screen closes; otherwise the screen stays open.
 */
package app.wallet.addbalance;

import android.widget.Toast;

import com.lanlenix.smm_work.Wallet.AddBalance.AddBalanceActivity;
import com.lanlenix.smm_work.Wallet.AddBalance.PaymentWebViewActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentResponseHandler implements Response.Listener, Response.ErrorListener {

    public final PaymentWebViewActivity activity;

    public PaymentResponseHandler(PaymentWebViewActivity paymentWebViewActivity) {
        this.activity = paymentWebViewActivity;
    }

    @Override
    public void onResponse(Object response) {
        String responseBody = (String) response;
        try {
            JSONObject jsonResponse = new JSONObject(responseBody);
            String status = jsonResponse.getString("status");
            String message = jsonResponse.getString("message");
            // All three fields are required even when status is not success; a missing one gives
            // only the "Response error" toast.
            String creditAmountString = jsonResponse.getString("credit_amount");

            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();

            if ("success".equals(status)) {
                // The amount is parsed as a double, so it is shown in that form: "150" becomes
                // 150.0, while zero or a negative value shows as 0.
                double creditAmount = Double.parseDouble(creditAmountString);
                if (creditAmount > 0) {
                    AddBalanceActivity.amountText.setText("৳" + creditAmount);
                } else {
                    AddBalanceActivity.amountText.setText("৳0");
                }
                activity.finish();
            }

        } catch (JSONException e) {
            Toast.makeText(activity, "Response error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(this.activity, "Network error", Toast.LENGTH_SHORT).show();
    }
}
