/*
 * Advances the onboarding pager by `step` pages from the bound page.
 */
package app.dispatch;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.splash.ui.OnboardingClickListener;
import app.splash.ui.RecyclerAdapter;

import com.lanlenix.smm_work.R;
import com.lanlenix.smm_work.Splash.OnboardingActivity;

/**
 * "Next" on an onboarding page: moves step pages on from position; past the last page it ends
 * onboarding as Skip does.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final int position;
    public final int step;
    public final RecyclerAdapter adapter;

    public PositionClickListener(int position, int step, RecyclerAdapter adapter) {
        this.position = position;
        this.step = step;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Example with 3 pages and step 1: position 1 gives next 2, which is still a page.
        // Position 2 gives 3, which is not below `getItemCount`, so onboarding ends.
        int next = position + step;
        if (next < adapter.getItemCount()) {
            // `adapter.context` must be the `OnboardingActivity`, or the cast throws. The pager is
            // looked up anew on every click.
            OnboardingActivity activity = (OnboardingActivity) adapter.context;
            ViewPager2 viewPager = activity.findViewById(R.id.viewPager);
            viewPager.setCurrentItem(next);
        } else {
            new OnboardingClickListener(adapter, 0).onClick(v);
        }
    }
}
