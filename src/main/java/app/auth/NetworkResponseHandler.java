/*
 * Handles replies that carry a boolean success flag. When the flag is true, the returned url is
 * opened through an ACTION_VIEW intent; when it is false, the server's message is toasted. Network
 * failures are reported according to the variant, and for every variant except 2 the context must
 * be an Activity.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.common.ShortMessage;

import com.lanlenix.smm_work.MainActivity;
import com.lanlenix.smm_work.R;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

// Opens the returned URL on success; shows an error message depending on the variant on failure
public final class NetworkResponseHandler implements Response.ErrorListener, Response.Listener {
    public final int variant;
    public final Context context;

    public NetworkResponseHandler(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject responseObj = (JSONObject) response;

        try {
            boolean success = responseObj.getBoolean("success");

            if (success) {
                String url = responseObj.getString("url");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
            } else {
                Toast.makeText(context, responseObj.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Missing keys, a non-boolean success value, or a failure to start the viewer all end
            // up here.
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (variant) {
            case 0:
                // The message is attached to the activity's root content view.
                ShortMessage.show(((Activity) context).findViewById(android.R.id.content),
                        context.getString(R.string.something_went_wrong));
                return;
            case 2:
                Toast.makeText(context, "Network error occurred", Toast.LENGTH_SHORT).show();
                return;
            // Variant 1 and any value other than 0 and 2 land here. This branch also hides
            // MainActivity's static emptyStateAnimation, which must already be set.
            default:
                MainActivity.emptyStateAnimation.setVisibility(View.GONE);
                ShortMessage.show(((Activity) context).findViewById(android.R.id.content),
                        context.getString(R.string.something_went_wrong));
                return;
        }
    }
}
