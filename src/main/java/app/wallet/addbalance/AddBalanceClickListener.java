package app.wallet.addbalance;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlenix.smm_work.MainActivity;
import com.lanlenix.smm_work.R;
import com.lanlenix.smm_work.Wallet.AddBalance.AddBalanceActivity;
import com.lanlenix.smm_work.Wallet.AddBalance.AddBalanceHistoryActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

import logging.ErrorLogger;

import api.ApiUrls;
import api.ApiCrypto;
import app.auth.JsonRequest;

/**
 * One listener class for every button on the add-balance screen. The mode chooses the action: 0
 * close, 1 history, 2 add credit, 3 and 4 switch tabs, any other value runs the exchange.
 */
public final class AddBalanceClickListener implements android.view.View.OnClickListener {

    public final int mode;
    public final AddBalanceActivity activity;

    public AddBalanceClickListener(AddBalanceActivity addBalanceActivity, int i) {
        this.mode = i;
        this.activity = addBalanceActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent serverEntryIntent;
        switch (this.mode) {
            case 0:
                AddBalanceActivity activity = this.activity;
                TextView textView = AddBalanceActivity.amountText;
                activity.finish();
                return;
            case 1:
                AddBalanceActivity activity2 = this.activity;
                String referCode = activity2.referCode;
                // With no refer code the history screen is not opened, because it is keyed by that
                // code.
                if (referCode == null || referCode.isEmpty()) {
                    return;
                }
                serverEntryIntent = new Intent(activity2, AddBalanceHistoryActivity.class);
                serverEntryIntent.putExtra("refer_code", activity2.referCode);
                activity2.startActivity(serverEntryIntent);
                return;
            case 2:
                AddBalanceActivity activity3 = this.activity;
                String amountTextStr = activity3.addAmountEdit.getText().toString();

                if (amountTextStr.isEmpty()) {
                    activity3.addAmountEdit.setError(activity3.getString(R.string.please_enter_an_amount));
                    return;
                }

                String referCode2 = activity3.referCode;
                // Whole numbers only. The minimum check then rejects "19" and accepts "20".
                int amountValue = Integer.parseInt(amountTextStr);
                if (amountValue < 20) {
                    Toast.makeText(activity3, R.string.minimum_amount_is_20, Toast.LENGTH_SHORT).show();
                    return;
                }
                String encryptedUrl = ApiUrls.resolve(ApiUrls.ADD_CREDIT);
                JSONObject jsonRequest = new JSONObject();

                // A failure here sends no request, and the button stays, as the loader is not yet
                // shown.
                try {
                    jsonRequest.put("refer_code", ApiCrypto.encrypt(referCode2));
                    jsonRequest.put("amount", ApiCrypto.encrypt(amountTextStr));
                    jsonRequest.put("reason", ApiCrypto.encrypt("add_credit_balance"));
                    jsonRequest.put("payment_api_key", ApiCrypto.encrypt("YOUR_PAYMENT_API_KEY"));
                    jsonRequest.put("key", ApiCrypto.encrypt(ApiCrypto.apiKey()));
                } catch (Exception e) {
                    ErrorLogger.logException(e);
                    return;
                }

                RequestQueue requestQueue = Volley.newRequestQueue(activity3);
                activity3.loadingAnimation.setVisibility(View.VISIBLE);
                // The button stays hidden until a handler restores it, so a second tap cannot
                // queue a duplicate request while one is pending.
                activity3.addCreditButton.setVisibility(View.GONE);

                // Modes 0 and 1 pair with the add-credit branches of AddBalanceResponseHandler.
                AddBalanceResponseHandler successHandler = new AddBalanceResponseHandler(activity3, 0);
                AddBalanceResponseHandler errorHandler = new AddBalanceResponseHandler(activity3, 1);
                Request postReq = new JsonRequest(5, encryptedUrl, errorHandler, successHandler, jsonRequest);

                postReq.setRetryPolicy(new DefaultRetryPolicy());

                requestQueue.add(postReq);
                return;

            // Tabs 3 and 4 are mirror images. Each shows one layout, hides the other, and swaps
            // the selected background and white/black text colours.
            case 3:
                AddBalanceActivity activity6 = this.activity;
                activity6.addBalanceLayout.setVisibility(View.VISIBLE);
                activity6.exchangeBalanceLayout.setVisibility(View.GONE);
                activity6.showAddBalanceLayout.setBackgroundResource(R.drawable.button_selector);
                activity6.showExchangeLayout.setBackgroundResource(R.drawable.circle_transparent);
                activity6.addBalanceView.setTextColor(activity6.getResources().getColor(R.color.white));
                activity6.exchangeBalanceView.setTextColor(activity6.getResources().getColor(R.color.black));
                return;
            case 4:
                AddBalanceActivity activity7 = this.activity;
                activity7.addBalanceLayout.setVisibility(View.GONE);
                activity7.exchangeBalanceLayout.setVisibility(View.VISIBLE);
                activity7.showAddBalanceLayout.setBackgroundResource(R.drawable.circle_transparent);
                activity7.showExchangeLayout.setBackgroundResource(R.drawable.button_selector);
                activity7.addBalanceView.setTextColor(activity7.getResources().getColor(R.color.black));
                activity7.exchangeBalanceView.setTextColor(activity7.getResources().getColor(R.color.white));
                return;
            default:
                AddBalanceActivity activity4 = this.activity;
                String amountStr = activity4.exchangeAmountEdit.getText().toString();

                // Checks run in order: empty or non-positive, below 20, then above
                // MainActivity.walletBalance. With a balance of 25, "25.5" passes the first two
                // checks and fails the third.
                if (amountStr.isEmpty() || Double.parseDouble(amountStr) <= 0.0) {
                    activity4.exchangeAmountEdit.setError(activity4.getString(R.string.please_enter_an_amount));
                    return;
                }

                if (Double.parseDouble(amountStr) < 20.0) {
                    activity4.exchangeAmountEdit.setError(activity4.getString(R.string.minimum_amount_is_20));
                    return;
                }

                if (Double.parseDouble(amountStr) > MainActivity.walletBalance) {
                    activity4.exchangeAmountEdit.setError(activity4.getString(R.string.insufficient_balance));
                    return;
                }

                String referCodeStr = activity4.referCode;
                String balanceExchangeUrl = ApiUrls.resolve(ApiUrls.EXCHANGE);
                JSONObject exchangeData = new JSONObject();

                try {
                    exchangeData.put("refer_code", ApiCrypto.encrypt(referCodeStr));
                    exchangeData.put("amount", ApiCrypto.encrypt(amountStr));
                    exchangeData.put("key", ApiCrypto.encrypt(ApiCrypto.apiKey()));
                } catch (Exception e) {
                    // If encryption fails, nothing is sent and the exchange button stays visible,
                    // because the return comes before the loader is shown.
                    ErrorLogger.logException(e);
                    return;
                }

                RequestQueue requestQueue2 = Volley.newRequestQueue(activity4);
                activity4.loadingAnimation.setVisibility(View.VISIBLE);
                activity4.exchangeButton.setVisibility(View.GONE);

                // Modes 2 and 3 fall into the default branches of AddBalanceResponseHandler, the
                // exchange flow.
                AddBalanceResponseHandler responseListener = new AddBalanceResponseHandler(activity4, 2);
                AddBalanceResponseHandler errorHandlerExchange = new AddBalanceResponseHandler(activity4, 3);
                Request exchangeRequest = new JsonRequest(4, balanceExchangeUrl, errorHandlerExchange, responseListener, exchangeData);

                exchangeRequest.setRetryPolicy(new DefaultRetryPolicy());

                requestQueue2.add(exchangeRequest);
        }
    }
}
