package app.earning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlenix.smm_work.Earning.EranHistoryActivity;

public final class ImageToggleClickListener implements View.OnClickListener {
    public final TextView title;
    public final ImageView icon;
    public final ImageView image1;
    public final ImageView image2;
    public final LinearLayout container;

    public ImageToggleClickListener(TextView title, ImageView icon, ImageView image1, ImageView image2, LinearLayout container) {
        this.title = title;
        this.icon = icon;
        this.image1 = image1;
        this.image2 = image2;
        this.container = container;
    }

    /**
     * Hides title, icon and image1 and shows image2 before the capture. The capture is posted so
     * it runs after this layout change.
     */
    @Override
    public final void onClick(View view) {
        String userName = EranHistoryActivity.userName;
        title.setVisibility(View.GONE);
        icon.setVisibility(View.GONE);
        image1.setVisibility(View.GONE);
        image2.setVisibility(View.VISIBLE);
        // Argument order maps title to label, icon to image1, image1 to image2, and image2 to
        // image3 in ShareImageRunnable.
        container.post(new ShareImageRunnable(container, title, icon, image1, image2, view));
    }
}
