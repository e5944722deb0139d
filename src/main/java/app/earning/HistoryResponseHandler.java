/*
 * Turns one page of the history reply into Transaction rows appended to the activity's shared
 * list, then refreshes the adapter. Both outcomes hide the loading view and clear isLoading, which
 * HistoryScrollListener sets before asking for a page, so the next page can be requested. A
 * non-success status shows the server's message in a toast.
 */
package app.earning;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.common.ShortMessage;
import com.lanlenix.smm_work.Earning.EranHistoryActivity;
import com.lanlenix.smm_work.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HistoryResponseHandler implements Response.Listener, Response.ErrorListener {
    public final EranHistoryActivity activity;

    public HistoryResponseHandler(EranHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object responseObj) {
        JSONObject response = (JSONObject) responseObj;
        activity.loadingAnimation.setVisibility(View.GONE);
        // Cleared before parsing, so even a reply that fails to parse does not block further page
        // requests.
        activity.isLoading = false;
        try {
            if (response.getString("status").equals("success")) {
                JSONArray transactionsArray = response.getJSONArray("transactions");

                // A short page (fewer than 20 rows) sets isLastPage true, which stops
                // HistoryScrollListener from requesting more. Exactly 20 rows leaves paging on.
                if (transactionsArray.length() < 20) {
                    activity.isLastPage = true;
                }

                for (int i = 0; i < transactionsArray.length(); i++) {
                    JSONObject transactionObj = transactionsArray.getJSONObject(i);
                    Transaction transaction = new Transaction();
                    // Every key is required: getString, getDouble and getInt throw JSONException
                    // when one is absent.
                    transaction.transactionId = transactionObj.getString("transaction_id");
                    transaction.amount = transactionObj.getDouble("amount");
                    transaction.type = transactionObj.getString("transaction_type");
                    transaction.status = transactionObj.getString("status");
                    transaction.date = transactionObj.getString("transaction_date");
                    transaction.bonusFrom = transactionObj.getString("bonus_from");
                    transaction.level = transactionObj.getInt("level");
                    // If a later element lacks a key, rows already added stay in the list but
                    // adapter.notifyDataSetChanged() is not called.
                    activity.transactions.add(transaction);
                }
                activity.adapter.notifyDataSetChanged();
            } else {
                // If message is missing, getString throws and the generic message below is shown
                // instead.
                Toast.makeText(activity, "Error: " + response.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // Shown for a missing or mistyped key anywhere, including status itself.
            ShortMessage.show(activity.findViewById(android.R.id.content), activity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingAnimation.setVisibility(View.GONE);
        activity.isLoading = false;
        // getMessage() can be null, which the concatenation prints as Error: null.
        Toast.makeText(activity, "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
