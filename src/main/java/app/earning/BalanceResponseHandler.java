/*
 * Feeds the earning screen from the balance request. A reply with status success fills the
 * activity's refer code, user name and amount, and writes the amount with ৳ appended. Any failure
 * shows one generic message. The three values are plain fields of EranActivity shared with it.
 */
package app.earning;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.common.ShortMessage;
import com.lanlenix.smm_work.Earning.EranActivity;
import com.lanlenix.smm_work.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the balance request: onResponse() takes the parsed reply, onErrorResponse() takes a
 * request error, and onRefresh() runs activity.onResume() and ends the pull-to-refresh.
 */
public final class BalanceResponseHandler implements Response.Listener, Response.ErrorListener, SwipeRefreshLayout.OnRefreshListener {
    public final EranActivity activity;

    public BalanceResponseHandler(EranActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object responseObj) {
        JSONObject response = (JSONObject) responseObj;
        // Hidden before parsing, so the indicator goes away whether the reply parses or not.
        activity.loadingAnimation.setVisibility(View.GONE);
        try {
            // Any other status changes nothing and shows no message.
            if ("success".equals(response.getString("status"))) {
                JSONObject data = response.getJSONObject("data");
                activity.referCode = data.getString("refer_code");
                activity.userName = data.getString("user_name");
                // getDouble followed by String.valueOf always gives a decimal form: 150 becomes
                // 150.0, which is shown as 150.0৳.
                activity.amount = String.valueOf(data.getDouble("amount"));
                activity.amountText.setText(activity.amount + "৳");
            }
        } catch (JSONException e) {
            ShortMessage.show(activity.findViewById(android.R.id.content), activity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void onRefresh() {
        activity.onResume();
        // Refreshing stops as soon as onResume() returns, not when the new reply arrives.
        activity.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingAnimation.setVisibility(View.GONE);
        ShortMessage.show(activity.findViewById(android.R.id.content), activity.getString(R.string.something_went_wrong));
    }
}
