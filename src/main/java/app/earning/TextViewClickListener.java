/*
 * On click, copies the stored TextView, not the clicked view, through
 * EranHistoryActivity.copyToClipboard with the stored context.
 */
package app.earning;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanlenix.smm_work.Earning.EranHistoryActivity;

public final class TextViewClickListener implements View.OnClickListener {
    /**
     * Both branches make the same call, so any type value copies the same way.
     */
    public final int type;
    public final TextView view;
    public final Context context;

    public TextViewClickListener(TextView view, Context context, int type) {
        this.type = type;
        this.view = view;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch(type) {
            case 0:
                EranHistoryActivity.copyToClipboard(this.view, this.context);
                return;
            default:
                EranHistoryActivity.copyToClipboard(this.view, this.context);
                return;
        }
    }
}
