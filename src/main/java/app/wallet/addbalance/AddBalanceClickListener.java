/*
 * Routes every click on the add-balance screen by a mode fixed at construction. The modes cover
 * closing the screen, opening the history for the user's refer code, switching between the add and
 * exchange panels, and sending an add-credit or exchange request. Each request path checks the
 * entered amount, encrypts each field with ApiCrypto into a JSON body, and shows the loader in
 * place of the button. It then hands the request to Volley with AddBalanceResponseHandler
 * instances, which restore the button later. The listener reads and writes the activity's public
 * views and fields directly, so those must be set up before any click arrives.
 */
package app.wallet.addbalance;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import api.ApiUrls;
import api.ApiCrypto;
import app.auth.JsonRequest;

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

public final class AddBalanceClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 closes the screen, 1 opens history, 2 adds credit, 3 and 4
     * switch panel tabs, and any other value exchanges.
     */
    public final int mode;
    public final AddBalanceActivity activity;

    public AddBalanceClickListener(AddBalanceActivity addBalanceActivity, int mode) {
        this.mode = mode;
        this.activity = addBalanceActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent historyIntent;
        switch (this.mode) {
            case 0:
                activity.finish();
                return;
            case 1:
                String referCode = activity.referCode;
                // With no refer code there is nothing to look up, so the click is ignored without
                // any message.
                if (referCode == null || referCode.isEmpty()) {
                    return;
                }
                historyIntent = new Intent(activity, AddBalanceHistoryActivity.class);
                // The history screen receives the refer code under the "refer_code" extra and uses
                // it to scope its load.
                historyIntent.putExtra("refer_code", activity.referCode);
                activity.startActivity(historyIntent);
                return;
            case 2:
                String amountTextStr = activity.addAmountEdit.getText().toString();

                if (amountTextStr.isEmpty()) {
                    activity.addAmountEdit.setError(activity.getString(R.string.please_enter_an_amount));
                    return;
                }

                // The whole text is parsed as an int, so "20" passes and "19" stops at the minimum
                // check below; the raw text, not the parsed value, is what gets encrypted and
                // sent.
                int amountValue = Integer.parseInt(amountTextStr);
                if (amountValue < 20) {
                    Toast.makeText(activity, R.string.minimum_amount_is_20, Toast.LENGTH_SHORT).show();
                    return;
                }
                String creditUrl = ApiUrls.resolve(ApiUrls.ADD_CREDIT);
                JSONObject creditData = new JSONObject();

                // A failure here sends no request, and the button stays, as the loader is not yet
                // shown.
                try {
                    creditData.put("refer_code", ApiCrypto.encrypt(activity.referCode));
                    creditData.put("amount", ApiCrypto.encrypt(amountTextStr));
                    creditData.put("reason", ApiCrypto.encrypt("add_credit_balance"));
                    creditData.put("payment_api_key", ApiCrypto.encrypt("YOUR_PAYMENT_API_KEY"));
                    creditData.put("key", ApiCrypto.encrypt(ApiCrypto.apiKey()));
                } catch (Exception e) {
                    ErrorLogger.logException(e);
                    return;
                }

                RequestQueue creditQueue = Volley.newRequestQueue(activity);
                // The loader is shown and the button hidden only after the body is built, so a
                // failure above leaves the button usable; the response handler is what shows the
                // button again.
                activity.loadingAnimation.setVisibility(View.VISIBLE);
                activity.addCreditButton.setVisibility(View.GONE);

                // Mode 0 handles the add-credit reply and mode 1 its error; passing them the other
                // way round would run the wrong branches in the handler.
                AddBalanceResponseHandler successHandler = new AddBalanceResponseHandler(activity, 0);
                AddBalanceResponseHandler errorHandler = new AddBalanceResponseHandler(activity, 1);
                Request postReq = new JsonRequest(5, creditUrl, errorHandler, successHandler, creditData);

                // Uses Volley's default timeout and retry count.
                postReq.setRetryPolicy(new DefaultRetryPolicy());

                creditQueue.add(postReq);
                return;

            case 3:
                // Cases 3 and 4 mirror each other: the selected tab gets the button_selector
                // background and white text, the other gets the transparent background and black
                // text, and only the selected tab's layout is visible.
                activity.addBalanceLayout.setVisibility(View.VISIBLE);
                activity.exchangeBalanceLayout.setVisibility(View.GONE);
                activity.showAddBalanceLayout.setBackgroundResource(R.drawable.button_selector);
                activity.showExchangeLayout.setBackgroundResource(R.drawable.circle_transparent);
                activity.addBalanceView.setTextColor(activity.getResources().getColor(R.color.white));
                activity.exchangeBalanceView.setTextColor(activity.getResources().getColor(R.color.black));
                return;
            case 4:
                activity.addBalanceLayout.setVisibility(View.GONE);
                activity.exchangeBalanceLayout.setVisibility(View.VISIBLE);
                activity.showAddBalanceLayout.setBackgroundResource(R.drawable.circle_transparent);
                activity.showExchangeLayout.setBackgroundResource(R.drawable.button_selector);
                activity.addBalanceView.setTextColor(activity.getResources().getColor(R.color.black));
                activity.exchangeBalanceView.setTextColor(activity.getResources().getColor(R.color.white));
                return;
            default:
                // Exchange amounts are parsed as doubles and may be decimal, unlike the
                // whole-number add-credit amount.
                String amountStr = activity.exchangeAmountEdit.getText().toString();

                // Three checks run in order: empty or not positive, under 20, over the wallet
                // balance. For example, with walletBalance 50, "0" fails the first, "15.5" the
                // second, "60" the third, and "30" passes all three.
                if (amountStr.isEmpty() || Double.parseDouble(amountStr) <= 0.0) {
                    activity.exchangeAmountEdit.setError(activity.getString(R.string.please_enter_an_amount));
                    return;
                }

                if (Double.parseDouble(amountStr) < 20.0) {
                    activity.exchangeAmountEdit.setError(activity.getString(R.string.minimum_amount_is_20));
                    return;
                }

                // MainActivity.walletBalance is a static value shared across screens, so this
                // check uses whatever it last held.
                if (Double.parseDouble(amountStr) > MainActivity.walletBalance) {
                    activity.exchangeAmountEdit.setError(activity.getString(R.string.insufficient_balance));
                    return;
                }

                String referCodeStr = activity.referCode;
                String balanceExchangeUrl = ApiUrls.resolve(ApiUrls.EXCHANGE);
                JSONObject exchangeData = new JSONObject();

                try {
                    exchangeData.put("refer_code", ApiCrypto.encrypt(referCodeStr));
                    exchangeData.put("amount", ApiCrypto.encrypt(amountStr));
                    exchangeData.put("key", ApiCrypto.encrypt(ApiCrypto.apiKey()));
                } catch (Exception e) {
                    ErrorLogger.logException(e);
                    return;
                }

                RequestQueue exchangeQueue = Volley.newRequestQueue(activity);
                activity.loadingAnimation.setVisibility(View.VISIBLE);
                activity.exchangeButton.setVisibility(View.GONE);

                // Modes 2 and 3 route the reply and the error to the exchange branches of the
                // handler.
                AddBalanceResponseHandler responseListener = new AddBalanceResponseHandler(activity, 2);
                AddBalanceResponseHandler errorHandlerExchange = new AddBalanceResponseHandler(activity, 3);
                Request exchangeRequest = new JsonRequest(4, balanceExchangeUrl, errorHandlerExchange, responseListener, exchangeData);

                exchangeRequest.setRetryPolicy(new DefaultRetryPolicy());

                exchangeQueue.add(exchangeRequest);
        }
    }
}
