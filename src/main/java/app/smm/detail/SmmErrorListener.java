/*
 * Handles a failed request the same way in both modes. It hides the loading view so the screen can
 * be used again and shows a short "Network error" toast. Neither `mode` nor the error details are
 * read.
 */
package app.smm.detail;

import android.view.View;
import android.widget.Toast;

import com.lanlenix.smm_work.Service.SMM.SmmDetailActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Network failure of the service-status (mode 0) or order (mode 1) request.
 */
public final class SmmErrorListener implements Response.ErrorListener {
    public final SmmDetailActivity activity;
    public final int mode;

    public SmmErrorListener(SmmDetailActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingView.setVisibility(View.GONE);
        Toast.makeText(activity, "Network error", Toast.LENGTH_SHORT).show();
    }
}
