package ui;

import android.view.View;

import com.lanlenix.smm_work.Wallet.WithdrawBalance.WithdrawHistoryActivity;

import m3.k_2;
import m3.n_2;

/**
 * Code 17 is the error listener of the withdraw history request: the loader is hidden and the
 * list stays as it is.
 */
public final class ErrorCallback implements k_2 {
    public final int code;
    public final WithdrawHistoryActivity activity;

    public ErrorCallback(int code, WithdrawHistoryActivity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void f(n_2 error) {
        activity.loadingAnimation.setVisibility(View.GONE);
    }
}
