/*
 * Holds one history row's views together with the unmasked strings and reveal flags that
 * RevealClickListener reads and flips.
 */
package app.historyui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    /**
     * Reveal flags start false, which RevealClickListener treats as the masked state.
     */
    public boolean usernameVisible;
    public boolean mailVisible;
    public boolean twoFaVisible;
    public ImageView mailToggle;
    public ImageView twoFaToggle;
    public TextView commentPreview;
    public TextView mailText;
    public TextView twoFaText;
    /**
     * Unmasked values are kept here so a toggle can restore them after masking the text view.
     */
    public String commentValue;
    public String mailValue;
    public String twoFaValue;
    public ImageView usernameToggle;
    public boolean passwordVisible;
    public TextView commentMore;
    public ImageView passwordToggle;
    public TextView passwordText;
    public String passwordValue;
    public RelativeLayout twoFaLayout;
    public MaterialCardView card;
    public RelativeLayout passwordLayout;
    public RelativeLayout mailLayout;
    public RelativeLayout usernameLayout;
    public TextView tagText;
    public TextView statusText;
    public TextView usernameText;
    public TextView timeText;
    public TextView dateText;
    public TextView priceText;
    public LinearLayout quantityLayout;
    public LinearLayout commentBody;
    public String usernameValue;

    /**
     * The constructor assigns no fields, so every view and value must be set before a
     * RevealClickListener on this holder is clicked; otherwise the listener dereferences null
     * views.
     */
    public HistoryViewHolder(View itemView) {
        super(itemView);
    }
}
