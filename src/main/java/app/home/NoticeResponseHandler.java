/*
 * Turns the notice-count reply into a showNotice call on the wrapped MainActivityCallback. On any
 * failure it reports -1 with no notice, so the badge is left alone.
 */
package app.home;

import app.notice.NoticeData;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Parses the notification count response and passes the result to a
 * {@link MainActivityCallback}.
 */
public final class NoticeResponseHandler implements Response.Listener, Response.ErrorListener {

    public final MainActivityCallback callback;

    public NoticeResponseHandler(MainActivityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object responseObj) {
        MainActivityCallback target = callback;
        JSONObject response = (JSONObject) responseObj;
        try {
            // A success reply must contain "smm_count" and "smm_notice"; if either is missing, the
            // call throws and becomes showNotice(-1, null).
            if ("success".equals(response.getString("status"))) {
                int count = response.getInt("smm_count");
                String noticeText = response.getString("smm_notice");
                NoticeData notice = null;
                // A notice is built only when "top_smm_notification" is present and not null.
                // optString returns "" for a missing field, so absent fields become empty strings
                // instead of failing the parse.
                if (!response.isNull("top_smm_notification")) {
                    JSONObject top = response.getJSONObject("top_smm_notification");
                    top.optInt("id");
                    String title = top.optString("title");
                    String body  = top.optString("body");
                    String imageUrl = top.optString("image_url");
                    top.optString("click_action");
                    top.optString("date");
                    notice = new NoticeData();
                    notice.title    = title;
                    notice.body     = body;
                    notice.imageUrl = imageUrl;
                    notice.notice = noticeText;
                }
                target.showNotice(count, notice);
            } else {
                target.showNotice(-1, null);
            }
        } catch (Exception e) {
            target.showNotice(-1, null);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.showNotice(-1, null);
    }
}
