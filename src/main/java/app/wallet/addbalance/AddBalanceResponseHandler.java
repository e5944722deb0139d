package app.wallet.addbalance;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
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

    public AddBalanceResponseHandler(AddBalanceActivity addBalanceActivity, int i) {
        this.mode = i;
        this.activity = addBalanceActivity;
    }

    /**
     * Add-credit reply (mode 0) and exchange reply (any other mode). Each response is cast to a
     * String and parsed as a JSON object.
     */
    @Override
    public void onResponse(Object response) {
        switch (this.mode) {
            case 0:
                String responseJson = (String) response;
                AddBalanceActivity activity = this.activity;
                // 8 is View.GONE. The loader is hidden before parsing so it goes away on every
                // outcome.
                activity.loadingAnimation.setVisibility(8);
                try {
                    JSONObject jsonResponse = new JSONObject(responseJson);
                    String status = jsonResponse.getString("status");

                    if (status.equals("success")) {
                        // A success reply must carry payment_url. Without it the catch below shows
                        // "Response error" instead of opening the payment screen.
                        String paymentUrl = jsonResponse.getString("payment_url");
                        activity.addCreditButton.setVisibility(View.VISIBLE);

                        Intent intent = new Intent(activity, PaymentWebViewActivity.class);
                        intent.putExtra("paymentUrl", paymentUrl);
                        activity.startActivity(intent);
                    } else {
                        // A non-success reply must carry message, or it falls into the parse-error
                        // branch.
                        String message = jsonResponse.getString("message");
                        activity.addCreditButton.setVisibility(View.VISIBLE);
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    activity.loadingAnimation.setVisibility(8);
                    activity.addCreditButton.setVisibility(View.VISIBLE);
                    Toast.makeText(activity, "Response error", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                String responseJson2 = (String) response;
                AddBalanceActivity activity2 = this.activity;
                activity2.loadingAnimation.setVisibility(8);
                activity2.exchangeButton.setVisibility(View.VISIBLE);
                try {
                    JSONObject jsonResponse = new JSONObject(responseJson2);
                    String status = jsonResponse.getString("status");
                    // message is read before the status check, so a reply without it fails as a
                    // parse error even when the status is success.
                    String message = jsonResponse.getString("message");
                    if (status.equals("success")) {
                        Snackbar.make(activity2.findViewById(android.R.id.content), message, 0).show();
                        String mainAmount = jsonResponse.getString("main_amount");
                        String creditAmount = jsonResponse.getString("credit_amount");
                        // Both balances are shown as the currency sign followed by the raw server
                        // string, e.g. "120" becomes "৳120". amountText is static, so it is shared
                        // with PaymentResponseHandler.
                        activity2.mainAmountView.setText("৳" + mainAmount);
                        AddBalanceActivity.amountText.setText("৳" + creditAmount);
                    } else {
                        Toast.makeText(activity2, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    activity2.loadingAnimation.setVisibility(8);
                    activity2.exchangeButton.setVisibility(View.VISIBLE);
                    Toast.makeText(activity2, "Response error", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * On a request failure, restores the button that the matching request hid and reports "Network
     * error".
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        switch (this.mode) {
            case 1:
                AddBalanceActivity activity = this.activity;
                TextView amountText = AddBalanceActivity.amountText;
                Toast.makeText(activity, "Network error", Toast.LENGTH_SHORT).show();
                activity.loadingAnimation.setVisibility(8);
                activity.addCreditButton.setVisibility(View.VISIBLE);
                break;
            default:
                AddBalanceActivity activity2 = this.activity;
                TextView amountText2 = AddBalanceActivity.amountText;
                Toast.makeText(activity2, "Network error", Toast.LENGTH_SHORT).show();
                activity2.loadingAnimation.setVisibility(8);
                activity2.exchangeButton.setVisibility(View.VISIBLE);
                break;
        }
    }
}
