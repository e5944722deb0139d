/*
 * Volley error listener for WithdrawHistoryActivity's history request: on failure it only hides
 * loadingAnimation, so the list keeps what it showed before.
 */
package ui;

import android.view.View;

import com.lanlenix.smm_work.Wallet.WithdrawBalance.WithdrawHistoryActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Code 17 is the error listener of the withdraw history request: the loader is hidden and the
 * list stays as it is.
 */
public final class ErrorCallback implements Response.ErrorListener {
    public final int code;
    public final WithdrawHistoryActivity activity;

    public ErrorCallback(int code, WithdrawHistoryActivity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingAnimation.setVisibility(View.GONE);
    }
}
