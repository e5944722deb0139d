package app.historyui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public boolean mailVisible;
    public boolean passwordVisible;
    public boolean secondaryVisible;
    public ImageView passwordToggle;
    public ImageView secondaryToggle;
    public TextView commentPreview;
    public TextView passwordText;
    public TextView secondaryText;
    public String commentValue;
    public String passwordValue;
    public String secondaryValue;
    public ImageView commentIcon;
    public boolean twoFaVisible;
    public TextView commentMore;
    public ImageView twoFaToggle;
    public TextView twoFaText;
    public String twoFaValue;
    public RelativeLayout tagLayout;
    public MaterialCardView card;
    public RelativeLayout dateLayout;
    public RelativeLayout statusLayout;
    public RelativeLayout priceLayout;
    public TextView tagText;
    public TextView usernameText;
    public TextView mailText;
    public TextView statusText;
    public TextView dateText;
    public TextView priceText;
    public LinearLayout commentFooter;
    public LinearLayout commentBody;
    public String mailValue;

    public HistoryViewHolder(View itemView) {
        super(itemView);
    }
}
