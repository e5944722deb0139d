/*
 * Receives the paged history response from Volley, or its error, for the history screen. On
 * success it refills the activity's item list, page counters and labels, then shows either the
 * list or the empty text and sets the paging buttons. On error it only hides the loader and shows
 * a toast.
 */
package app.historyui;

import android.view.View;
import android.widget.Toast;

import com.lanlenix.smm_work.R;
import com.lanlenix.smm_work.Service.SMM.History.SocialMarketingHistoryActivity;

import java.util.ArrayList;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HistoryResponseHandler implements Response.Listener, Response.ErrorListener {
    public final SocialMarketingHistoryActivity activity;

    public HistoryResponseHandler(SocialMarketingHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        SocialMarketingHistoryActivity activity = this.activity;

        activity.loadingAnimation.setVisibility(View.GONE);
        ArrayList<HistoryItem> items = activity.items;
        // The list is cleared before parsing, so each response replaces the page instead of
        // appending to it.
        items.clear();

        int total = json.optInt("total", 0);
        activity.totalRows = total;
        // Pages hold 20 rows: a total of 41 gives ceil(2.05) = 3 pages, while a total of 0 or a
        // missing key gives 0, so the label reads Page 1/0.
        activity.totalPages = (int) Math.ceil(total / 20.0);

        activity.rowCountText.setText(activity.getString(R.string.total) + activity.totalRows);
        activity.pageInfoText.setText("Page " + activity.page + "/" + activity.totalPages);

        JSONArray history = json.optJSONArray("history");
        if (history != null && history.length() > 0) {
            for (int i = 0; i < history.length(); i++) {
                JSONObject obj = history.optJSONObject(i);
                HistoryItem item = new HistoryItem();
                obj.optInt("");
                obj.optString("refer_code");
                // optString returns an empty string for a missing key, so absent fields show as
                // blank instead of failing.
                item.type = obj.optString("tag");
                item.username = obj.optString("username");
                item.mail = obj.optString("mail");
                item.password = obj.optString("pass");
                item.twoFa = obj.optString("two_fa");
                obj.optString("price_per");
                item.price = obj.optString("price_total");
                item.status = obj.optString("status");
                item.comment = obj.optString("comment");
                item.date = obj.optString("submission_date");
                obj.optString("updated_at");
                items.add(item);
            }
            activity.recyclerView.setVisibility(View.VISIBLE);
            activity.emptyText.setVisibility(View.GONE);
        } else {
            activity.emptyText.setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
        }

        // The adapter refresh runs on both paths, so an empty response also clears rows shown
        // before.
        activity.adapter.notifyDataSetChanged();
        // These enable rules match the bounds that HistoryNavListener checks.
        activity.prevButton.setEnabled(activity.page > 1);
        activity.nextButton.setEnabled(activity.page < activity.totalPages);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        SocialMarketingHistoryActivity activity = this.activity;
        // On error, items, counters and labels keep their previous values.
        activity.loadingAnimation.setVisibility(View.GONE);
        Toast.makeText(activity, "Network error", Toast.LENGTH_SHORT).show();
    }
}
