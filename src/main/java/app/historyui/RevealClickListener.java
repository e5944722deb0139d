/*
 * Toggles one part of a history row between masked and clear text, or expands and collapses the
 * comment. Mode 0 is the mail, 1 the password, 2 the 2FA code, and any other value the comment,
 * all kept in the shared HistoryViewHolder.
 */
package app.historyui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.earning.HistoryAdapter;

import com.lanlenix.smm_work.R;

public final class RevealClickListener implements View.OnClickListener {
    public final int mode;
    public final HistoryViewHolder holder;

    /**
     * The one-argument form sets mode 3, which reaches the comment branch.
     */
    public RevealClickListener(HistoryViewHolder holder) {
        this.mode = 3;
        this.holder = holder;
    }

    public RevealClickListener(HistoryAdapter adapter, HistoryViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                HistoryViewHolder holder = this.holder;
                ImageView toggle = holder.mailToggle;
                TextView text = holder.mailText;
                String value = holder.mailValue;
                // Text, icon and flag change together so the flag matches the form on screen;
                // hidden mail goes through HistoryAdapter.maskEmail.
                if (holder.mailVisible) {
                    text.setText(HistoryAdapter.maskEmail(value));
                    toggle.setImageResource(R.drawable.ic_eye_off);
                    holder.mailVisible = false;
                } else {
                    text.setText(value);
                    toggle.setImageResource(R.drawable.ic_eye_on);
                    holder.mailVisible = true;
                }
                break;
            }
            case 1: {
                HistoryViewHolder holder = this.holder;
                ImageView toggle = holder.passwordToggle;
                TextView text = holder.passwordText;
                String value = holder.passwordValue;
                if (holder.passwordVisible) {
                    // Unlike mail, the password and 2FA fields use maskPhone when hidden.
                    text.setText(HistoryAdapter.maskPhone(value));
                    toggle.setImageResource(R.drawable.ic_eye_off);
                    holder.passwordVisible = false;
                } else {
                    text.setText(value);
                    toggle.setImageResource(R.drawable.ic_eye_on);
                    holder.passwordVisible = true;
                }
                break;
            }
            case 2: {
                HistoryViewHolder holder = this.holder;
                ImageView toggle = holder.twoFaToggle;
                TextView text = holder.twoFaText;
                String value = holder.twoFaValue;
                if (holder.twoFaVisible) {
                    text.setText(HistoryAdapter.maskPhone(value));
                    toggle.setImageResource(R.drawable.ic_eye_off);
                    holder.twoFaVisible = false;
                } else {
                    text.setText(value);
                    toggle.setImageResource(R.drawable.ic_eye_on);
                    holder.twoFaVisible = true;
                }
                break;
            }
            default: {
                HistoryViewHolder holder = this.holder;
                View body = holder.commentBody;
                TextView preview = holder.commentPreview;
                View more = holder.commentMore;
                // Comment state is read from the body view itself rather than from a flag, and the
                // more link is set opposite to the body in both branches.
                if (body.getVisibility() == View.VISIBLE) {
                    body.setVisibility(View.GONE);
                    more.setVisibility(View.VISIBLE);
                } else {
                    String value = holder.commentValue;
                    // The preview is refilled on every open, so it shows the current commentValue;
                    // a null or empty value reads No comment.
                    if (value != null && !value.isEmpty()) {
                        preview.setText(holder.commentValue);
                    } else {
                        preview.setText("No comment");
                    }
                    body.setVisibility(View.VISIBLE);
                    more.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
