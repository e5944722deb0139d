package app.splash.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder class for the onboarding steps.
 */
public final class OnboardingViewHolder extends RecyclerView.ViewHolder {
    /**
     * Adds no fields of its own. Onboarding pages look up their views during binding.
     */
    public OnboardingViewHolder(View itemView) {
        super(itemView);
    }
}
