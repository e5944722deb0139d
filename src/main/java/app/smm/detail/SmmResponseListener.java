/*
 * Reads the replies of the service order screen and writes them into the activity's public fields
 * and views. In both modes the loading view is hidden first. Only a status of exactly "success"
 * counts as success; anything else shows the server's message. A successful status reply fills the
 * title, notice, price, password and limits, then shows the tag's inputs, wires the copy button
 * and reveals the submit area. `tag` must be the service tag the request was made for.
 */
package app.smm.detail;

import android.view.View;
import android.widget.Toast;

import com.lanlenix.smm_work.Service.SMM.SmmDetailActivity;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mode 0 reads the service status: {status, message, data: {service_name, notice, price,
 * password, min_quantity, max_quantity, limit, used}} and shows the inputs of the service tag.
 * Mode 1 reads the order reply {status, message}; a placed order closes the screen.
 */
public final class SmmResponseListener implements Response.Listener {
    public final SmmDetailActivity activity;
    public final String tag;
    public final int mode;

    public SmmResponseListener(SmmDetailActivity activity, String tag, int mode) {
        this.activity = activity;
        this.tag = tag;
        this.mode = mode;
    }

    @Override
    public void onResponse(Object response) {
        SmmDetailActivity act = activity;
        JSONObject json = (JSONObject) response;
        // Hidden before parsing, so a malformed reply never leaves the spinner on screen.
        act.loadingView.setVisibility(View.GONE);
        try {
            // `getString` throws JSONException when "status" is missing, which sends both modes to
            // the "Response error" toast.
            boolean success = "success".equals(json.getString("status"));
            if (mode == 1) {
                // In order mode the message is shown whatever the outcome. Only a success closes
                // the screen, so a rejected order leaves the screen and its inputs as they were.
                Toast.makeText(act, json.optString("message"), Toast.LENGTH_SHORT).show();
                if (success) {
                    act.finish();
                }
                return;
            }
            if (!success) {
                Toast.makeText(act, json.optString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            // "data" is required, since `getJSONObject` throws when it is absent. Its fields are
            // read with `opt*`, so a missing field becomes "" or 0 instead of an error.
            JSONObject data = json.getJSONObject("data");
            act.serviceName = data.optString("service_name");
            act.titleView.setText(act.serviceName);
            act.noticeView.setText(data.optString("notice"));
            // The price is shown as received, after a fixed currency character.
            act.priceView.setText("\u09F3" + data.optString("price"));
            // The raw password is kept in `savedPassword` and also shown in `passwordView`, which
            // is the view the copy button (action 3) copies from.
            act.savedPassword = data.optString("password");
            act.passwordView.setText(act.savedPassword);
            // A missing or non-numeric quantity, limit or used count reads as 0.
            act.minQuantity = data.optInt("min_quantity");
            act.maxQuantity = data.optInt("max_quantity");
            act.limitCount = data.optInt("limit");
            act.usedCount = data.optInt("used");
            // A limit of 0 or less shows no pill. For example, used 3 and limit 10 show "3/10".
            // The pill is never hidden here, so a pill made visible earlier stays visible.
            if (act.limitCount > 0) {
                act.limitPillView.setText(act.usedCount + "/" + act.limitCount);
                act.limitPillView.setVisibility(View.VISIBLE);
            }
            showInputs(act);
            // The copy button is wired only after a successful status reply has filled the
            // password view.
            act.copyButton.setOnClickListener(new SmmDetailClickListener(act, 3));
            act.submitLayout.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            Toast.makeText(act, "Response error", Toast.LENGTH_SHORT).show();
        }
    }

    /** Shows the input fields the service tag needs. */
    public final void showInputs(SmmDetailActivity act) {
        // `tag` must not be null, because a switch on null throws NullPointerException, and the
        // JSONException catch does not handle it. An unknown tag shows no inputs, but the submit
        // area is still revealed. The mail service shows only email and password fields, while
        // WhatsApp and Telegram ask for a quantity and a comment.
        switch (tag) {
            case "social_mail":
                act.gmailEmailLayout.setVisibility(View.VISIBLE);
                act.gmailPasswordLayout.setVisibility(View.VISIBLE);
                break;
            case "social_facebook":
                act.facebookUidLayout.setVisibility(View.VISIBLE);
                act.facebookPasswordLayout.setVisibility(View.VISIBLE);
                act.facebookEmailLayout.setVisibility(View.VISIBLE);
                act.facebook2faLayout.setVisibility(View.VISIBLE);
                break;
            case "social_instagram":
                act.instagramUsernameLayout.setVisibility(View.VISIBLE);
                act.instagramPasswordLayout.setVisibility(View.VISIBLE);
                act.instagramEmailLayout.setVisibility(View.VISIBLE);
                act.instagram2faLayout.setVisibility(View.VISIBLE);
                break;
            case "social_whatsapp":
                act.whatsAppUsernameLayout.setVisibility(View.VISIBLE);
                act.whatsAppQuantityLayout.setVisibility(View.VISIBLE);
                act.whatsAppCommentLayout.setVisibility(View.VISIBLE);
                break;
            case "social_telegram":
                act.telegramUsernameLayout.setVisibility(View.VISIBLE);
                act.telegramQuantityLayout.setVisibility(View.VISIBLE);
                act.telegramCommentLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
