/*
 * Routes clicks from many screens through one listener. The constructor stores an action number
 * and two untyped payloads, and onClick casts them back to the types that action expects. Actions
 * copy transaction IDs or a referral code to the clipboard, flip a masked username in a history
 * row, open detail, earning or login screens, show a notice dialog, dismiss dialogs and finish
 * activities, or log the user out. Whoever builds the listener must pass first and second in the
 * order and types its kind reads, because a mismatch shows up only as a ClassCastException at
 * click time. Any kind outside 0 to 9 falls to the default branch, which expects a MainActivity
 * and a TextView.
 */
package app.earning;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.dispatch.ServiceContext;
import app.fragments.HomeFragment;
import app.fragments.ResponseCallback;
import app.historyui.HistoryItem;
import app.historyui.HistoryViewHolder;
import app.profile.ProfileFragment;
import app.splash.ui.RecyclerAdapter;
import app.wallet.addbalance.TransactionRecord;
import app.wallet.withdraw.WithdrawRecord;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.lanlenix.smm_work.Earning.EranActivity;
import com.lanlenix.smm_work.Earning.EranHistoryActivity;
import com.lanlenix.smm_work.Fragment.ComingSoon.ComingSoonActivity;
import com.lanlenix.smm_work.MainActivity;
import com.lanlenix.smm_work.R;
import com.lanlenix.smm_work.Service.SMM.SmmDetailActivity;
import com.lanlenix.smm_work.Splash.Firebase.NotificationActivity;
import com.lanlenix.smm_work.Splash.SplashScreen;
import com.lanlenix.smm_work.User.LoginSignup.LoginActivity;
import com.lanlenix.smm_work.Wallet.AddBalance.AddBalanceActivity;
import com.lanlenix.smm_work.Wallet.WithdrawBalance.WithdrawHistoryActivity;

import services.ServiceSelection;
import app.notice.DialogDismissListener;
import app.notice.NoticeData;
import verify.VerifyFragment;

import java.util.Objects;

/** Shared click listener; {@code kind} selects which action is performed. */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 9 have their own case, and every other value runs
     * the default referral-code copy.
     */
    public final int kind;
    /**
     * Payload whose type depends on kind, cast without checks: a view holder for 0 and 2, a Dialog
     * for 3, a ProfileFragment for 5, a TransactionRecord for 8, and so on.
     */
    public final Object first;
    /**
     * Second payload, also kind-dependent: a Context for 0 and 8, a ServiceSelection for 1,
     * SharedPreferences for 5, a phone String for 7, a TextView for the default branch.
     */
    public final Object second;

    /**
     * Always builds kind 1, whatever position is.
     */
    public ActionClickListener(ServiceContext adapter, Object selection, int position) {
        this.kind = 1;
        // Keeps the ServiceContext so that case 1 can reach the HomeFragment through its callback.
        this.first = adapter;
        this.second = selection;
    }

    /**
     * General form used by HistoryAdapter for kinds 0 and 8. The caller picks the kind, and the
     * payload types must match what that case casts to.
     */
    public ActionClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 2 for the username toggle. The adapter argument is not stored; only the row
     * holder and its item are kept.
     */
    public ActionClickListener(HistoryAdapter adapter, HistoryViewHolder viewHolder, HistoryItem item) {
        this.kind = 2;
        this.first = viewHolder;
        this.second = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Passes the holder's transactionId view and the Context to
                // EranHistoryActivity.copyToClipboard, which handles the copy.
                TransactionViewHolder transactionHolder = (TransactionViewHolder) first;
                Context context = (Context) second;
                EranHistoryActivity.copyToClipboard(transactionHolder.transactionId, context);
                return;
            }
            case 1: {
                // The ServiceContext's callback must be a ResponseCallback, or this cast throws
                // before any screen opens.
                HomeFragment homeFragment = ((ResponseCallback) ((ServiceContext) first).callback).fragment;
                ServiceSelection selection = (ServiceSelection) second;
                Context context = view.getContext();

                String selectedService = selection.name;
                Intent intent;

                // A screen opens only when both the fragment's refer code and the selected name
                // are non-empty. Otherwise a Coming Soon snackbar shows and nothing starts.
                if (homeFragment.referCode != null && !homeFragment.referCode.isEmpty() && selectedService != null && !selectedService.isEmpty()) {
                    intent = new Intent(context, SmmDetailActivity.class);
                    // Names are compared against the fragment's localized strings, so whether a
                    // name matches depends on the current language resources. A match puts a
                    // lower-case service key in the service extra.
                    if (selectedService.equals(homeFragment.localizedString(R.string.gmail_sell))) {
                        intent.putExtra("service", "gmail");
                    } else if (selectedService.equals(homeFragment.localizedString(R.string.facebook_sell))) {
                        intent.putExtra("service", "facebook");
                    } else {
                        if (selectedService.equals(homeFragment.localizedString(R.string.instagram_sell))) {
                            intent.putExtra("service", "instagram");
                        } else if (selectedService.equals(homeFragment.localizedString(R.string.whatsapp_sell))) {
                            intent.putExtra("service", "whatsapp");
                        } else if (selectedService.equals(homeFragment.localizedString(R.string.telegram_sell))) {
                            intent.putExtra("service", "telegram");
                        } else {
                            // An unmatched name replaces the detail intent with the coming-soon
                            // screen and passes the name under the key tittle, spelled exactly
                            // that way.
                            intent = new Intent(context, ComingSoonActivity.class);
                            intent.putExtra("tittle", selectedService);
                        }
                    }

                    // Runs after either intent is chosen, so both target screens receive the refer
                    // code.
                    intent.putExtra("refer_code", homeFragment.referCode);
                    context.startActivity(intent);
                } else {
                    Snackbar.make(view, "Coming Soon...", Snackbar.LENGTH_SHORT).show();
                }

                return;
            }
            case 2: {
                HistoryViewHolder historyHolder = (HistoryViewHolder) first;
                HistoryItem historyItem = (HistoryItem) second;
                ImageView toggleView = historyHolder.usernameToggle;
                TextView usernameView = historyHolder.usernameText;
                String username = historyHolder.usernameValue;
                boolean isVisible = historyHolder.usernameVisible;
                // Chooses which mask to re-apply when hiding. A type containing mail gets the
                // e-mail mask and any other type gets the phone mask, which is also how the
                // adapter masked it on bind.
                boolean shouldMask = historyItem.type.contains("mail");

                // usernameVisible true means plain text is shown, and each click flips it along
                // with the icon. HistoryAdapter.onBindViewHolder resets it to false on every bind,
                // so a reused row starts masked.
                if (isVisible) {
                    if (shouldMask) {
                        usernameView.setText(HistoryAdapter.maskEmail(username));
                    } else {
                        usernameView.setText(HistoryAdapter.maskPhone(username));
                    }
                    toggleView.setImageResource(R.drawable.ic_eye_off);
                    historyHolder.usernameVisible = false;
                } else {
                    usernameView.setText(username);
                    toggleView.setImageResource(R.drawable.ic_eye_on);
                    historyHolder.usernameVisible = true;
                }

                return;
            }
            case 3: {
                Dialog dialog = (Dialog) first;
                SplashScreen splashScreen = (SplashScreen) second;
                // Dismisses the dialog first. Then finishAffinity closes the splash screen
                // together with the activities below it in the task that share its affinity.
                dialog.dismiss();
                splashScreen.finishAffinity();

                return;
            }
            case 4: {
                RecyclerAdapter adapter = (RecyclerAdapter) first;
                NoticeData noticeData = (NoticeData) second;
                // The adapter's data field must hold the NotificationActivity, which serves as
                // both the dialog's context and Glide's lifecycle owner.
                NotificationActivity notificationActivity = (NotificationActivity) adapter.data;

                String imgUrl = noticeData.imageUrl;
                String title = noticeData.title;
                String body = noticeData.body;

                // Any exception while building or showing the dialog is printed and swallowed, so
                // the click then leaves no dialog and no crash.
                try {
                    Dialog dialog = new Dialog(notificationActivity);
                    dialog.setContentView(R.layout.dialog_notice);
                    // The transparent window background lets the layout's own shape show.
                    // requireNonNull throws inside the try if the dialog has no window.
                    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);

                    ImageView closeBtn = dialog.findViewById(R.id.closeImg);
                    ImageView bannerView = dialog.findViewById(R.id.bannerImg);
                    TextView tvMsg = dialog.findViewById(R.id.tvMessage);
                    TextView tvTitle = dialog.findViewById(R.id.tvTitle);

                    // Glide shows the loading placeholder until the banner URL loads, and ties the
                    // request to the activity's lifecycle.
                    Glide.with(notificationActivity).load(imgUrl).placeholder(R.drawable.default_loading).into(bannerView);

                    tvTitle.setText(title);
                    tvMsg.setText(body);

                    // The close icon dismisses the dialog through DialogDismissListener with
                    // action 0. The two flags above also let back or a tap outside cancel it.
                    closeBtn.setOnClickListener(new DialogDismissListener(dialog, 0));
                    dialog.show();

                    // Full screen width and a height fitted to the content, set after show().
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                return;
            }
            case 5: {
                ProfileFragment profileFragment = (ProfileFragment) first;
                SharedPreferences preferences = (SharedPreferences) second;

                SharedPreferences.Editor editor = preferences.edit();
                // Reads the refer code before clearing, because clear() followed by apply()
                // removes every key in this preferences file. The value is then handed to
                // MainActivity.sendReferCode.
                String referCode = preferences.getString("refer_code", "");
                MainActivity.sendReferCode(profileFragment.requireActivity(), referCode);
                editor.clear();
                editor.apply();

                profileFragment.showSnackbar("Logged out successfully!");

                // Starts login and then finishes the hosting activity, so back does not return to
                // the logged-out profile.
                Intent loginIntent = new Intent(profileFragment.requireActivity(), LoginActivity.class);
                profileFragment.startActivity(loginIntent);
                profileFragment.requireActivity().finish();

                return;
            }
            case 6: {
                VerifyFragment fragmentRef = (VerifyFragment) first;
                Dialog dialogRef = (Dialog) second;
                // Closes the dialog before leaving. The new MainActivity gets from=verify, and the
                // current activity finishes.
                dialogRef.dismiss();

                Intent intent = new Intent(fragmentRef.requireActivity(), MainActivity.class);
                intent.putExtra("from", "verify");
                fragmentRef.requireActivity().startActivity(intent);
                fragmentRef.requireActivity().finish();

                return;
            }
            case 7: {
                Context context = (AddBalanceActivity) first;
                String phone = (String) second;

                // Skips the earning screen when the phone is empty or is the four-letter text
                // null. Otherwise EranActivity opens with the number under mobile.
                if (phone.isEmpty() || phone.equals("null")) {
                    return;
                }

                Intent intent = new Intent(context, EranActivity.class);
                intent.putExtra("mobile", phone);
                context.startActivity(intent);

                return;
            }
            case 8: {
                TransactionRecord record = (TransactionRecord) first;
                Context ctx = (Context) second;
                String copiedText = record.transactionId;
                // Copies the record's transaction ID as plain text labelled text, replacing
                // whatever the clipboard held.
                ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", copiedText);
                clipboard.setPrimaryClip(clip);
                return;
            }
            case 9: {
                RecyclerAdapter recyclerAdapter = (RecyclerAdapter) first;

                String transactionId = ((WithdrawRecord) second).trxId;

                // An empty ID leaves the clipboard untouched. The adapter's context must be a
                // WithdrawHistoryActivity for the cast to succeed.
                if (!transactionId.isEmpty()) {
                    ClipboardManager clipboardManager = (ClipboardManager) ((WithdrawHistoryActivity) recyclerAdapter.context).getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Transaction ID", transactionId);
                    clipboardManager.setPrimaryClip(clipData);
                }

                return;
            }
            default: {
                // Copies whatever the TextView currently shows, labelled ReferCode. first must be
                // a MainActivity.
                Context activity = (MainActivity) first;
                TextView textView = (TextView) second;
                String referCode = textView.getText().toString();

                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("ReferCode", referCode);
                clipboard.setPrimaryClip(clip);
                return;
            }
        }
    }
}
