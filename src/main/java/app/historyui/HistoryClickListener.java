/*
 * Handles clicks for two screens. On the history screen it selects a tag or status chip, updates
 * the activity's filters and reloads from page one; on the splash screen it dismisses a dialog and
 * opens a link. The constructor used fixes type, which picks the branch and decides how owner,
 * value and view are cast.
 */
package app.historyui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.lanlenix.smm_work.R;
import com.lanlenix.smm_work.Service.SMM.History.SocialMarketingHistoryActivity;
import com.lanlenix.smm_work.Splash.SplashScreen;

public final class HistoryClickListener implements View.OnClickListener {
    /**
     * type must be 0 or 1 when the listener is built for the history screen, because any other
     * value reaches the default branch, which casts owner to Dialog.
     */
    public final int type;
    public final Object owner;
    public final String value;
    /**
     * Holds either a SplashScreen or a Button; both fit KeyEvent.Callback, so one field serves
     * each constructor.
     */
    public final KeyEvent.Callback view;

    // -----------------------------------------------------------------------
    // Constructors
    // -----------------------------------------------------------------------

    /** SplashScreen: (Dialog, String, SplashScreen) – type 2 */
    public HistoryClickListener(Dialog owner, String value, SplashScreen view) {
        this.type = 2;
        this.owner = owner;
        this.value = value;
        this.view = view;
    }

    /** SocialMarketingHistoryActivity: (Activity, Button, String, int) – type 0/1 */
    public HistoryClickListener(SocialMarketingHistoryActivity activity, Button button,
                                String tag, int type) {
        this.type = type;
        this.owner = activity;
        this.view = button;
        this.value = tag;
    }

    // -----------------------------------------------------------------------
    // onClick entry point
    // -----------------------------------------------------------------------

    @Override
    public final void onClick(View v) {
        int t = this.type;
        String tag = this.value;
        KeyEvent.Callback source = this.view;

        switch (t) {

            // ------------------------------------------------------------------
            // type 0 – tag filter button
            // ------------------------------------------------------------------
            case 0: {
                SocialMarketingHistoryActivity activity = (SocialMarketingHistoryActivity) this.owner;
                Button clickedButton = (Button) source;

                // Deselect all tag chips
                for (int i = 0; i < activity.tagFilterLayout.getChildCount(); i++) {
                    View btn = activity.tagFilterLayout.getChildAt(i);
                    btn.setBackgroundResource(R.drawable.chip_tag_unselected);
                    ((Button) btn).setTextColor(activity.getResources().getColor(R.color.tag_unselected_text));
                }

                // Highlight the clicked chip
                clickedButton.setBackgroundResource(R.drawable.chip_tag_selected);
                clickedButton.setTextColor(activity.getResources().getColor(R.color.tag_selected_text));

                // The "All" chip maps to an empty filter.
                activity.tagFilter = tag.equals("All") ? "" : tag;
                activity.statusFilter = ""; // reset status on tag change
                // buildStatusFilters runs after statusFilter is emptied, so it sees the cleared
                // value.
                activity.buildStatusFilters();
                // page returns to 1 before loadHistory so the new filter is fetched from its first
                // page, since the old page number could exceed the new total.
                activity.page = 1;
                activity.loadHistory();
                break;
            }

            // ------------------------------------------------------------------
            // type 1 – status filter button
            // ------------------------------------------------------------------
            case 1: {
                SocialMarketingHistoryActivity activity = (SocialMarketingHistoryActivity) this.owner;
                Button clickedButton = (Button) source;

                // Deselect all status chips
                for (int i = 0; i < activity.statusFilterLayout.getChildCount(); i++) {
                    View child = activity.statusFilterLayout.getChildAt(i);
                    child.setBackgroundResource(R.drawable.chip_status_unselected_pill);
                    ((Button) child).setTextColor(activity.getResources().getColor(R.color.status_unselected_text));
                }

                clickedButton.setBackgroundResource(R.drawable.chip_status_selected_pill);
                clickedButton.setTextColor(activity.getResources().getColor(R.color.status_selected_text));

                // Unlike a tag change, a status change keeps tagFilter and does not rebuild the
                // status chips.
                activity.statusFilter = tag.equals("All") ? "" : tag;
                activity.page = 1;
                activity.loadHistory();
                break;
            }

            // ------------------------------------------------------------------
            // type 2 – dismiss dialog, then open URL in browser
            // ------------------------------------------------------------------
            default: {
                // type == 2  (SplashScreen)
                Dialog dialog = (Dialog) this.owner;
                SplashScreen splash = (SplashScreen) source;

                // The dialog is dismissed before the viewer is started, so it stays closed even if
                // the launch fails.
                dialog.dismiss();

                try {
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse(tag));
                    // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    splash.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
