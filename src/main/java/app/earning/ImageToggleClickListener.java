package app.earning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ImageToggleClickListener implements View.OnClickListener {
    public final TextView shareButton;
    public final ImageView copyIdButton;
    public final ImageView copyBonusButton;
    public final ImageView logo;
    public final LinearLayout container;

    public ImageToggleClickListener(TextView shareButton, ImageView copyIdButton, ImageView copyBonusButton, ImageView logo, LinearLayout container) {
        this.shareButton = shareButton;
        this.copyIdButton = copyIdButton;
        this.copyBonusButton = copyBonusButton;
        this.logo = logo;
        this.container = container;
    }

    /**
     * Hides the share and copy buttons and shows the logo before the capture. The capture is
     * posted so it runs after this layout change.
     */
    @Override
    public final void onClick(View view) {
        shareButton.setVisibility(View.GONE);
        copyIdButton.setVisibility(View.GONE);
        copyBonusButton.setVisibility(View.GONE);
        logo.setVisibility(View.VISIBLE);
        container.post(new ShareImageRunnable(container, shareButton, copyIdButton, copyBonusButton, logo, view));
    }
}
