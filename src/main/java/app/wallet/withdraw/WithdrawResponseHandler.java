/*
 * Receives the result of the withdrawal request, serving as both the Volley success listener and
 * the error listener. Either path hides the loading animation first. A success status updates the
 * two balance labels and shows the activity's success dialog, and any other status shows the
 * server's message.
 */
package app.wallet.withdraw;

import android.view.View;
import android.widget.Toast;

import com.lanlenix.smm_work.Wallet.WithdrawBalance.WithdrawActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawResponseHandler implements Response.Listener, Response.ErrorListener {

    public final WithdrawActivity activity;

    public WithdrawResponseHandler(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonResponse = (JSONObject) response;
        activity.loadingAnimation.setVisibility(View.GONE);

        try {
            String status = jsonResponse.getString("status");
            String message = jsonResponse.getString("message");

            if (status.equalsIgnoreCase("success")) {
                // A missing amount or credit_amount falls back to -1, and the doubles are
                // concatenated as they are, so an amount of 200 shows as ৳200.0.
                double amount = jsonResponse.has("amount") ? jsonResponse.getDouble("amount") : -1;
                double creditAmount = jsonResponse.has("credit_amount") ? jsonResponse.getDouble("credit_amount") : -1;

                activity.mainAmountText.setText("৳" + amount);
                activity.creditAmountText.setText("৳" + creditAmount);

                activity.showSuccessDialog(message);
            } else {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            // A reply that lacks status or message, or has a non-numeric amount, ends up here.
            Toast.makeText(activity, "Unexpected response format", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingAnimation.setVisibility(View.GONE);
        Toast.makeText(activity, "Network error occurred", Toast.LENGTH_SHORT).show();
    }
}
