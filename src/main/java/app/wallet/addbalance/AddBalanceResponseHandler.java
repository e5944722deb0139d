/*
 * Turns the server's replies to the add-credit and exchange requests into screen changes on
 * AddBalanceActivity. Each path hides the loader and shows the hidden button again, whatever the
 * outcome, so the user can retry. A successful add-credit reply opens PaymentWebViewActivity with
 * the returned payment URL. A successful exchange reply writes the new main and credit amounts
 * onto the screen. A missing field in the JSON reply ends in the "Response error" toast.
 */
package app.wallet.addbalance;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.lanlenix.smm_work.Wallet.AddBalance.AddBalanceActivity;
import com.lanlenix.smm_work.Wallet.AddBalance.PaymentWebViewActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles replies for both wallet requests. The mode picks the flow: 0 is the add-credit reply,
 * any other value is the exchange reply in onResponse(). In onErrorResponse(), 1 is the add-credit
 * error and any other value is the exchange error.
 */
public final class AddBalanceResponseHandler implements Response.Listener, Response.ErrorListener {

    public final int mode;
    public final AddBalanceActivity activity;

    public AddBalanceResponseHandler(AddBalanceActivity addBalanceActivity, int mode) {
        this.mode = mode;
        this.activity = addBalanceActivity;
    }

    @Override
    public void onResponse(Object response) {
        switch (this.mode) {
            case 0:
                // The reply is expected as a raw String that is parsed here into JSON.
                String responseJson = (String) response;
                // The loader is hidden before parsing so it goes away on every outcome.
                activity.loadingAnimation.setVisibility(View.GONE);
                try {
                    JSONObject jsonResponse = new JSONObject(responseJson);
                    String status = jsonResponse.getString("status");

                    if (status.equals("success")) {
                        // This is read before the button comes back, so a success reply lacking
                        // payment_url goes to the catch, which also restores the button.
                        String paymentUrl = jsonResponse.getString("payment_url");
                        activity.addCreditButton.setVisibility(View.VISIBLE);

                        Intent intent = new Intent(activity, PaymentWebViewActivity.class);
                        intent.putExtra("paymentUrl", paymentUrl);
                        activity.startActivity(intent);
                    } else {
                        // The failure path needs a message field; without one it too ends in the
                        // "Response error" toast.
                        String message = jsonResponse.getString("message");
                        activity.addCreditButton.setVisibility(View.VISIBLE);
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // This repeats the steps from above so the branch leaves the same state
                    // whichever line threw.
                    activity.loadingAnimation.setVisibility(View.GONE);
                    activity.addCreditButton.setVisibility(View.VISIBLE);
                    Toast.makeText(activity, "Response error", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                String exchangeJson = (String) response;
                activity.loadingAnimation.setVisibility(View.GONE);
                // The button is restored before parsing here, while the add-credit branch restores
                // it inside each outcome.
                activity.exchangeButton.setVisibility(View.VISIBLE);
                try {
                    JSONObject jsonResponse = new JSONObject(exchangeJson);
                    String status = jsonResponse.getString("status");
                    // The message is required even on success, because it is shown in the
                    // snackbar.
                    String message = jsonResponse.getString("message");
                    if (status.equals("success")) {
                        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
                        String mainAmount = jsonResponse.getString("main_amount");
                        String creditAmount = jsonResponse.getString("credit_amount");
                        // Both amounts are shown as received, prefixed with the currency sign;
                        // amountText is a static field of AddBalanceActivity, not of this
                        // instance.
                        activity.mainAmountView.setText("৳" + mainAmount);
                        AddBalanceActivity.amountText.setText("৳" + creditAmount);
                    } else {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    activity.loadingAnimation.setVisibility(View.GONE);
                    activity.exchangeButton.setVisibility(View.VISIBLE);
                    Toast.makeText(activity, "Response error", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        switch (this.mode) {
            case 1:
                Toast.makeText(activity, "Network error", Toast.LENGTH_SHORT).show();
                activity.loadingAnimation.setVisibility(View.GONE);
                activity.addCreditButton.setVisibility(View.VISIBLE);
                break;
            default:
                Toast.makeText(activity, "Network error", Toast.LENGTH_SHORT).show();
                activity.loadingAnimation.setVisibility(View.GONE);
                activity.exchangeButton.setVisibility(View.VISIBLE);
                break;
        }
    }
}
