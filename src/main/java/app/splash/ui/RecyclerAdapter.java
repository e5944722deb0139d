/*
 * Drives three unrelated lists through one adapter, chosen by the type fixed at construction:
 * onboarding pages (0), notifications (1) and withdraw history (2). The meaning of the untyped
 * context and data fields depends on type, and every method casts them to match, so they must fit
 * the constructor used. For onboarding, data holds layout resource ids, and getItemViewType
 * returns the position so that onCreateViewHolder inflates one layout per page. Binding also
 * writes views and click listeners back into the onboarding activity, which
 * OnboardingClickListener then reads.
 */
package app.splash.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.PositionClickListener;
import app.earning.ActionClickListener;
import app.wallet.withdraw.HistoryViewHolder;
import app.wallet.withdraw.WithdrawRecord;

import com.bumptech.glide.Glide;
import com.lanlenix.smm_work.R;
import com.lanlenix.smm_work.Splash.Firebase.NotificationActivity;
import com.lanlenix.smm_work.Splash.OnboardingActivity;
import com.lanlenix.smm_work.Wallet.WithdrawBalance.WithdrawHistoryActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import notification.NoticeData;
import notification.NotificationViewHolder;

/**
 * Adapter for the onboarding pages (type 0), the notifications (type 1) and the withdraw history (type 2).
 */
public final class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Final and set only by the constructors, so it is 0, 1 or 2; the switches handle 2 in their
     * default branch.
     */
    public final int type;
    /**
     * Onboarding: the activity. Notifications: the notice list. Withdraw history: the activity,
     * assigned by the caller.
     */
    public Object context;
    /**
     * Onboarding: the int array of page layout ids. Notifications: the activity. Withdraw history:
     * the record list, assigned by the caller.
     */
    public Object data;

    public RecyclerAdapter(OnboardingActivity context, int[] data){
        this.type=0;
        this.context = context;
        // Each entry is a layout resource id, and its index is the page position.
        this.data = data;
    }

    public RecyclerAdapter() {
        // Leaves context and data null. The caller must set data to an ArrayList of WithdrawRecord
        // and context to the WithdrawHistoryActivity before the RecyclerView counts or creates
        // items, or the casts and the size call fail.
        this.type =2;
    }

    // For notifications the activity is kept in data and the list in context
    public RecyclerAdapter(NotificationActivity activity, ArrayList<NoticeData> notices) {
        this.type = 1;
        this.data = activity;
        this.context = notices;
    }

    /**
     * Binds data to each item based on the layout type.
     *
     * @param holder   The view holder
     * @param position Current item position
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            // Arrow cases never fall through, unlike the inner colon switches. Every bind
            // overwrites the activity's skipButton and nextButton, so they always point at the
            // most recently bound page.
            case 0 ->{
                OnboardingViewHolder viewHolder = (OnboardingViewHolder) holder;
                OnboardingActivity onboardingActivity = (OnboardingActivity) this.context;

                View itemView = viewHolder.itemView;
                // Each page layout must contain skipButton and nextButton, or findViewById returns
                // null and the setOnClickListener call that follows throws.
                onboardingActivity.skipButton = itemView.findViewById(R.id.skipButton);
                onboardingActivity.nextButton = itemView.findViewById(R.id.nextButton);

                onboardingActivity.skipButton.setOnClickListener(new OnboardingClickListener(this, 0));
                // The next button's listener is built with this page's position, code 1 and this
                // adapter.
                onboardingActivity.nextButton.setOnClickListener(new PositionClickListener(position, 1, this));

                // First onboarding step: setup language selection UI
                if (position == 0) {
                    // Only the page at index 0 looks up the language views, so the activity's
                    // language fields always refer to the views from page 0.
                    onboardingActivity.englishOption = itemView.findViewById(R.id.englishOption);
                    onboardingActivity.bengaliOption = itemView.findViewById(R.id.bengaliOption);
                    onboardingActivity.hindiOption = itemView.findViewById(R.id.hindiOption);

                    onboardingActivity.englishLabel = itemView.findViewById(R.id.textEnglishLabel);
                    onboardingActivity.bengaliLabel = itemView.findViewById(R.id.textBengaliLabel);
                    onboardingActivity.hindiLabel = itemView.findViewById(R.id.textHindiLabel);

                    onboardingActivity.englishCheck = itemView.findViewById(R.id.checkEnglish);
                    onboardingActivity.bengaliCheck = itemView.findViewById(R.id.checkBengali);
                    onboardingActivity.hindiCheck = itemView.findViewById(R.id.checkHindi);

                    // Restore previous language selection
                    switch (OnboardingActivity.selectedLanguage) {
                        case "bn":
                            OnboardingActivity.highlightTab(onboardingActivity, onboardingActivity.bengaliOption, onboardingActivity.bengaliLabel, onboardingActivity.bengaliCheck);
                            break;
                        case "hi":
                            OnboardingActivity.highlightTab(onboardingActivity, onboardingActivity.hindiOption, onboardingActivity.hindiLabel, onboardingActivity.hindiCheck);
                            break;
                        // Any value other than bn or hi, including en, highlights English.
                        default:
                            OnboardingActivity.highlightTab(onboardingActivity, onboardingActivity.englishOption, onboardingActivity.englishLabel, onboardingActivity.englishCheck);
                            break;
                    }

                    // Click listeners for language options
                    onboardingActivity.englishOption.setOnClickListener(new OnboardingClickListener(this, 1));
                    onboardingActivity.bengaliOption.setOnClickListener(new OnboardingClickListener(this, 2));
                    // Codes 1 to 3 map to English, Bengali and Hindi in OnboardingClickListener.
                    onboardingActivity.hindiOption.setOnClickListener(new OnboardingClickListener(this, 3));
                }

            }
            case 1 -> {
                NotificationViewHolder vh = (NotificationViewHolder) holder;
                NotificationActivity ctx = (NotificationActivity) this.data;
                NoticeData data = ((ArrayList<NoticeData>) this.context).get(position);

                TextView tvTitle = vh.tvTitle;
                TextView tvDate = vh.tvDate;
                ImageView ivThumb = vh.ivThumb;

                String title = data.title;
                String message = data.body;
                String date = data.date;
                String imageUrl = data.imageUrl;
                boolean isSeen = data.seen;

                tvTitle.setText(title);
                vh.tvBody.setText(message);

                // The input must match the first pattern exactly. A stored time of 14:05:00 is
                // shown as 02:05PM followed by the day, month and two-digit year; the AM/PM marker
                // follows the device locale.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mma dd/MM/yy", Locale.getDefault());
                try {
                    Date parsedDate = inputFormat.parse(date);
                    tvDate.setText(outputFormat.format(parsedDate));
                } catch (ParseException e) {
                    // A value that does not match the input pattern is shown as received.
                    tvDate.setText(date);
                }

                // Load icon if available
                if (imageUrl != null && !imageUrl.isEmpty()) {
                    ivThumb.setVisibility(View.VISIBLE);
                    // Glide.with(activity) ties the request to the activity's lifecycle; the
                    // placeholder shows until the image arrives, and centerCrop fills the
                    // thumbnail.
                    Glide.with(ctx)
                        .load(imageUrl)
                        .placeholder(R.drawable.default_loading)
                        .centerCrop()
                        .into(ivThumb);
                } else {
                    // Hiding the thumbnail here matters because a recycled holder may still show
                    // the previous notice's image.
                    ivThumb.setVisibility(View.GONE);
                }

                // Set background color based on read status
                vh.cardNotification.setCardBackgroundColor(ctx.getColor(isSeen ? R.color.white : R.color.light_gray));

                // The whole row passes code 4, this adapter and the bound notice to
                // ActionClickListener.
                vh.itemView.setOnClickListener(new ActionClickListener(4, this, data));

            }

            default -> {
                HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
                // For withdraw history, context holds the activity, which is used here only for
                // colour lookups.
                WithdrawHistoryActivity context = (WithdrawHistoryActivity) this.context;

                WithdrawRecord  item = ((ArrayList<WithdrawRecord>) data).get(position);

                TextView tvWithdrawalNumber = viewHolder.tvWithdrawalNumber;
                TextView tvRequestAt=viewHolder.tvRequestAt;
                TextView tvComment=viewHolder.tvComment;
                ImageView copyBtn=viewHolder.copyBtn;
                tvWithdrawalNumber.setText(item.withdrawalNumber);
                // The amount gets a fixed currency sign and two decimals, so 150.5 shows as the
                // sign followed by 150.50; the decimal separator follows the device locale.
                viewHolder.tvAmount.setText(String.format(Locale.getDefault(), "\u09F3%.2f", item.withdrawalAmount));
                TextView tvStatus = viewHolder.tvStatus;
                String status = item.status;
                tvStatus.setText(status);
                viewHolder.tvMethod.setText(item.withdrawalMethod + " - ");
                viewHolder.tvWithdrawId.setText("Withdraw - #" + item.id);

                TextView tvTrxId = viewHolder.tvTrxId; // For TRX ID
                String billDate = item.requestAt;
                String trxId = item.trxId;
                tvTrxId.setText(trxId);

                // Parse request time
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mma dd/MM/yy", Locale.getDefault());
                try {
                    Date date = inputFormat.parse(billDate);
                    tvRequestAt.setText(outputFormat.format(date));
                } catch (ParseException e) {
                    // An unparsable request time shows as --, unlike notifications, which show the
                    // raw text.
                    tvRequestAt.setText("--");
                }

                // Style based on status
                switch (status.toLowerCase()) {
                    case "approve":
                        tvStatus.setTextColor(context.getColor(R.color.green));
                        tvComment.setVisibility(View.GONE);
                        tvTrxId.setVisibility(View.VISIBLE);
                        copyBtn.setVisibility(View.VISIBLE);
                        break;

                    case "reject":
                        tvStatus.setTextColor(context.getColor(R.color.red));
                        tvComment.setVisibility(View.VISIBLE);
                        tvComment.setText(item.comment); // Set rejection reason
                        tvTrxId.setVisibility(View.GONE);
                        copyBtn.setVisibility(View.GONE);
                        break;

                    default:
                        tvStatus.setTextColor(context.getColor(R.color.orange));
                        tvComment.setVisibility(View.GONE);
                        tvTrxId.setVisibility(View.GONE);
                        copyBtn.setVisibility(View.GONE);
                        break;
                }

                // This runs after the status switch, so an approved record without a transaction
                // id still hides the id and the copy button.
                if (trxId.isEmpty()) {
                    tvTrxId.setVisibility(View.GONE);
                    copyBtn.setVisibility(View.GONE);
                }

                // The copy button is wired for every status, even when hidden, and passes code 9
                // and the record.
                copyBtn.setOnClickListener(new ActionClickListener(9, this,item));
            }
        }
    }

    /**
     * Returns total number of items to be shown.
     *
     * @return Size of the data list
     */
    @Override
    public final int getItemCount() {
        return switch (type){
            // Onboarding counts one page per layout id.
            case 0-> ((int[]) data).length;
            case 1 -> ((ArrayList<?>) context).size();
            default -> ((ArrayList<WithdrawRecord>) data).size();
        };
    }

    /**
     * Inflates the item layout for the adapter type.
     *
     * @param parent   Parent container view
     * @param viewType Layout resource type
     * @return ViewHolder instance
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (type){
            case 0-> {
                // viewType equals the position (see getItemViewType), so this picks the layout id
                // of the page being created.
                View view = LayoutInflater.from(parent.getContext()).inflate(((int[]) data)[viewType], parent, false);
                return new OnboardingViewHolder(view);
            }
            case 1 -> {
                NotificationActivity context = (NotificationActivity) this.data;
                // The view is inflated from the activity held in data rather than the parent's
                // context. Because the last argument is false, it is not attached here;
                // RecyclerView attaches it later.
                View view = LayoutInflater.from(context).inflate(R.layout.item_notification, parent, false);
                NotificationViewHolder holder = new NotificationViewHolder(view);
                holder.tvTitle = view.findViewById(R.id.tvTitle);
                holder.tvBody = view.findViewById(R.id.tvBody);
                holder.tvDate = view.findViewById(R.id.tvDate);
                holder.ivThumb = view.findViewById(R.id.ivThumb);
                holder.cardNotification = view.findViewById(R.id.cardNotification);
                return holder;
            }

            default -> {
                WithdrawHistoryActivity context = (WithdrawHistoryActivity) this.context;
                View view = LayoutInflater.from(context).inflate(R.layout.item_withdraw_history, parent, false);
                HistoryViewHolder holder=new HistoryViewHolder(view);
                // All views are looked up once here and cached on the holder, so onBindViewHolder
                // only reads them.
                holder.tvWithdrawalNumber = view.findViewById(R.id.tvWithdrawalNumber);
                holder.tvAmount = view.findViewById(R.id.tvAmount);
                holder.tvStatus = view.findViewById(R.id.tvStatus);
                holder.tvMethod = view.findViewById(R.id.tvMethod);
                holder.tvRequestAt = view.findViewById(R.id.tvRequestAt);
                holder.tvTrxId = view.findViewById(R.id.trx_id);
                holder.tvWithdrawId = view.findViewById(R.id.withdraw_id);
                holder.copyBtn=view.findViewById(R.id.copyBtn);
                holder.tvComment = view.findViewById(R.id.tvComment);
                return holder;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return switch (type){
            // Each page gets its own view type, so a page's holder is never reused for a different
            // page's layout.
            case 0->position;
            // Notifications and withdraw history use the default single view type.
            default -> super.getItemViewType(position);
        };
    }

}
