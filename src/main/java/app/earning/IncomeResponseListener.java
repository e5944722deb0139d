/*
 * Handles the Volley reply to a date-wise income request. On success it hides the loading
 * animation and fills the total, the date range and a bulleted per-type breakdown into the
 * activity's views. On failure it hides the animation and shows a network-error toast. Each
 * section is filled only when its key is present, and a JSONException stops further filling while
 * keeping any views already set.
 */
package app.earning;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanlenix.smm_work.Earning.DateWiseIncomeActivity;
import com.lanlenix.smm_work.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object serves as both the success listener and the error listener for the same request.
 */
public final class IncomeResponseListener implements Response.Listener, Response.ErrorListener {

    public final DateWiseIncomeActivity activity;

    public IncomeResponseListener(DateWiseIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object responseObj) {
        JSONObject response = (JSONObject) responseObj;
        DateWiseIncomeActivity act = activity;
        // The animation is hidden before parsing starts, so it disappears even when parsing fails.
        act.loadingAnimation.setVisibility(View.GONE);
        try {
            if (response.has("total_income")) {
                String totalIncome = response.getString("total_income");
                // total_income is shown exactly as received with the currency sign appended, so
                // "250.50" becomes "250.50৳".
                act.amountText.setText(totalIncome + "৳");
            } else {
                // A missing total only warns; the date range and the breakdown are still
                // processed.
                Toast.makeText(act, "No data available!", Toast.LENGTH_SHORT).show();
            }
            if (response.has("date_range")) {
                JSONObject dateRange = response.getJSONObject("date_range");
                String start = dateRange.getString("start");
                String end = dateRange.getString("end");
                // The range is shown on two lines, "From:" then "To:", using the strings exactly
                // as received.
                String dateRangeText = "From: " + start + "\nTo: " + end;
                act.dateRangeText.setText(dateRangeText);
            }
            if (response.has("income_breakdown")) {
                JSONArray breakdown = response.getJSONArray("income_breakdown");
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < breakdown.length(); i++) {
                    JSONObject item = breakdown.getJSONObject(i);
                    String type = item.getString("transaction_type");
                    String amount = item.getString("total_income");
                    // Each item adds one line such as "• bonus: 20৳" followed by a newline, so a
                    // non-empty breakdown always ends with a newline.
                    builder.append("• ").append(type).append(": ").append(amount).append("৳\n");
                }
                // An empty array leaves the builder empty, so the placeholder string resource is
                // shown instead.
                if (builder.length() == 0) {
                    builder.append(act.getString(R.string.no_income_breakdown_available));
                }
                act.breakdownText.setText(builder.toString());
            }
        } catch (JSONException e) {
            Toast.makeText(act, "Parsing error!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DateWiseIncomeActivity act = activity;
        act.loadingAnimation.setVisibility(View.GONE);
        Toast.makeText(act, "Network error!", Toast.LENGTH_SHORT).show();
    }
}
