/*
 * Another kind-based click router: the kind picks the handler, and the target is cast to the type
 * that handler needs. The handlers cover track-selection clicks, switching a date picker between
 * day and year selection, cancelling a dialog on an outside touch, forwarding alert-button
 * messages, dismissing or collapsing views, recording tap times, clearing a search field and
 * opening a country selection dialog. The TapTracker constructor fixes kind 6.
 */
package app.dispatch;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import app.dispatch.TrackSelectionView;

import com.hbb20.CountryCodePicker;
import com.lanlenix.smm_work.R;

import java.util.HashMap;

import alerts.AlertButtons;
import taps.TapTracker;
import tracks.TrackViewClicks;
import widgets.ToolbarMenu;

public final class MultiClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    /**
     * The int argument is never read.
     */
    public MultiClickListener(TapTracker tracker, int ignored) {
        this.kind = 6;
        this.target = tracker;
    }

    public MultiClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                TrackSelectionView selectionView = (TrackSelectionView) target;
                HashMap overrides = selectionView.r;
                // A click on o or p clears the map and sets v to true or false, then calls a();
                // any other view sets v to false and goes to the track-view handler, returning
                // before a() runs.
                if (view == selectionView.o) {
                    selectionView.v = true;
                    overrides.clear();
                } else {
                    if (view != selectionView.p) {
                        selectionView.v = false;
                        // getTag().getClass() throws a NullPointerException if the clicked view
                        // has no tag.
                        view.getTag().getClass();
                        TrackViewClicks.onTrackViewClicked();
                        return;
                    }
                    selectionView.v = false;
                    overrides.clear();
                }
                selectionView.a();
                return;
            }
            case 1: {
                com.google.android.material.datepicker.m_2 calendar = (com.google.android.material.datepicker.m_2) target;
                // A value of 2 switches to 1 and a value of 1 switches to 2, each with a matching
                // accessibility announcement; any other value leaves the picker unchanged.
                int selector = calendar.n0;
                if (selector == 2) {
                    calendar.S(1);
                    calendar.q0_3.announceForAccessibility(calendar.m(R.string.mtrl_picker_toggled_to_day_selection));
                } else if (selector == 1) {
                    calendar.S(2);
                    calendar.p0.announceForAccessibility(calendar.m(R.string.mtrl_picker_toggled_to_year_selection));
                }
                return;
            }
            case 2: {
                sheetdialogs.TouchOutsideDialog dialog = (sheetdialogs.TouchOutsideDialog) target;
                // Cancels only when the dialog is cancelable and showing. The outside-touch
                // setting is read once from the theme's windowCloseOnTouchOutside attribute,
                // defaulting to true, and canceledOnTouchOutsideSet keeps later clicks from
                // reading it again.
                if (dialog.cancelable) {
                    if (dialog.isShowing()) {
                        if (!dialog.canceledOnTouchOutsideSet) {
                            TypedArray obtainStyledAttributes = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                            dialog.canceledOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                            obtainStyledAttributes.recycle();
                            dialog.canceledOnTouchOutsideSet = true;
                        }
                        if (dialog.canceledOnTouchOutside) {
                            dialog.cancel();
                        }
                    }
                }
                return;
            }
            case 3: {
                AlertButtons buttons = (AlertButtons) target;
                // A button maps to 1, 2 or 3 only when it was the view clicked and has a message
                // set; tapping the negative button with no negative message gives 0 and sends no
                // button message.
                int tapped = view == buttons.positiveButton && buttons.positiveMessage != null ? 1 : (view == buttons.negativeButton && buttons.negativeMessage != null) ? 2 : (view == buttons.neutralButton && buttons.neutralMessage != null) ? 3 : 0;
                Message message = null;
                switch (tapped) {
                    case 1:
                        // Message.obtain(Message) sends a copy, so the stored message stays
                        // available for later taps.
                        message = Message.obtain(buttons.positiveMessage);
                        break;
                    case 2:
                        message = Message.obtain(buttons.negativeMessage);
                        break;
                    case 3:
                        message = Message.obtain(buttons.neutralMessage);
                        break;
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // After any button message, a what=1 message carrying the dialog is sent through
                // the handler on every click.
                buttons.handler.obtainMessage(1, buttons.dialog).sendToTarget();
                return;
            }
            case 4:
                ((actions.Dismissible) target).dismiss();
                return;
            case 5: {
                ToolbarMenu toolbarMenu = null; ((Toolbar) target).collapseActionView();
                menus.ExpandableMenuItem menuItem = toolbarMenu == null ? null : toolbarMenu.expandedItem;
                if (menuItem != null) {
                    menuItem.collapseActionView();
                }
                return;
            }
            case 6: {
                TapTracker tracker = (TapTracker) target;
                // The last tap time moves into previousTap before the current time is stored, so
                // the difference is the gap between the two most recent clicks.
                tracker.previousTap = tracker.lastTap;
                tracker.lastTap = System.currentTimeMillis();
                // taps within 250 ms of each other and single taps end up handled alike
                if (tracker.lastTap - tracker.previousTap < 250) {
                    tracker.getClass();
                } else {
                    tracker.getClass();
                }
                return;
            }
            case 7:
                ((search.SearchField) target).input.setText("");
                return;
            default: {
                CountryCodePicker countryCodePicker = (CountryCodePicker) target;
                // A picker that is not clickable ignores the click. With initial scroll to
                // selection enabled, the dialog receives the selected country's name code;
                // otherwise it receives null.
                if (countryCodePicker.isClickable()) {
                    if (countryCodePicker.isDialogInitialScrollToSelectionEnabled()) {
                        countryCodePicker.launchCountrySelectionDialog(countryCodePicker.getSelectedCountryNameCode());
                    } else {
                        countryCodePicker.launchCountrySelectionDialog(null);
                    }
                }
                return;
            }
        }
    }

}
