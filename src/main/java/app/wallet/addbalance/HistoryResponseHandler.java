/*
 * Fills the history list from the server's reply to a history request. Each entry of the records
 * array becomes a TransactionRecord appended to the activity's historyItems, after which the
 * adapter is told to redraw. Errors and empty results end in a toast or snackbar. The loader is
 * hidden on every reply and error.
 */
package app.wallet.addbalance;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.lanlenix.smm_work.Wallet.AddBalance.AddBalanceHistoryActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HistoryResponseHandler implements Response.Listener, Response.ErrorListener {

    public final AddBalanceHistoryActivity activity;

    public HistoryResponseHandler(AddBalanceHistoryActivity addBalanceHistoryActivity) {
        this.activity = addBalanceHistoryActivity;
    }

    @Override
    public void onResponse(Object response) {
        // This handler expects an already parsed JSONObject, unlike the wallet handlers, which
        // parse a String.
        JSONObject jsonResponse = (JSONObject) response;
        activity.loadingAnimation.setVisibility(View.GONE);

        try {
            String status = jsonResponse.getString("status");

            if (status.equals("success")) {
                JSONArray recordsArray = jsonResponse.getJSONArray("records");

                // Records are appended to whatever historyItems already holds; nothing here clears
                // the list, so any reset has to happen before the request is sent.
                for (int i = 0; i < recordsArray.length(); i++) {
                    JSONObject recordData = recordsArray.getJSONObject(i);

                    TransactionRecord record = new TransactionRecord();
                    // Every field is required; one missing key in any record jumps to the
                    // parse-error toast, and records added before it stay in the list without a
                    // redraw.
                    record.reason = recordData.getString("reason");
                    record.creditBalance = recordData.getDouble("credit_balance");
                    record.transactionId = recordData.getString("transaction_id");
                    record.senderNumber = recordData.getString("sender_number");
                    record.date = recordData.getString("date");
                    record.status = recordData.getString("status");

                    activity.historyItems.add(record);
                }

                // Emptiness is checked on the whole list, so when earlier items are present, an
                // empty records array still redraws instead of showing the snackbar.
                if (activity.historyItems.isEmpty()) {
                    Snackbar.make(activity.historyList, "No data found", Snackbar.LENGTH_SHORT).show();
                } else {
                    activity.adapter.notifyDataSetChanged();
                }
            } else {
                Toast.makeText(activity, "No data found", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            Toast.makeText(activity, "Parse error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.loadingAnimation.setVisibility(View.GONE);

        Toast.makeText(activity, "Network error: " + volleyError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
