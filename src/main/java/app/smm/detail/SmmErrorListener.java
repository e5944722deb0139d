package app.smm.detail;

import android.view.View;
import android.widget.Toast;

import com.lanlenix.smm_work.Service.SMM.SmmDetailActivity;

import m3.k_2;
import m3.n_2;

/**
 * Network failure of the service-status (mode 0) or order (mode 1) request.
 */
public final class SmmErrorListener implements k_2 {
    public final SmmDetailActivity activity;
    public final int mode;

    public SmmErrorListener(SmmDetailActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void f(n_2 error) {
        activity.loadingView.setVisibility(View.GONE);
        Toast.makeText(activity, "Network error", Toast.LENGTH_SHORT).show();
    }
}
