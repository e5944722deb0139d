/*
 * Drives four kinds of list with one adapter, chosen by the mode fixed at construction: 0 earning
 * transactions, 1 service cards, 2 history rows with username, mail, password and 2FA fields, and
 * any other value recharge records. onCreateViewHolder inflates the layout for the mode and caches
 * its views on a holder. onBindViewHolder casts the item at each position to the matching record
 * type and fills those views, and getItemCount returns the list size. Every method switches on the
 * same mode and casts without checks, so the list contents and holder types must agree with it.
 * Clicks are handed to ActionClickListener, EarningDetailClickListener and RevealClickListener,
 * and the static mask helpers are shared with the username toggle.
 */
package app.earning;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlenix.smm_work.R;

import app.historyui.HistoryItem;
import app.historyui.HistoryViewHolder;
import app.historyui.RevealClickListener;
import app.smm.detail.ServiceItemViewHolder;
import app.smm.detail.ServiceRecord;
import app.wallet.addbalance.RecordViewHolder;
import app.wallet.addbalance.TransactionRecord;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Untyped list. Each element is cast in onBindViewHolder to the record type for mode, so a
     * wrong element fails only when its row binds.
     */
    public ArrayList items;
    /**
     * Fixed for the adapter's life. It picks the layout, holder and binding in every override,
     * while the viewType argument is ignored.
     */
    public final int mode;

    /** Keeps the first character and the domain of an e-mail address. */
    public static String maskEmail(String input) {
        int atIndex;
        String result;
        if (input != null && !input.isEmpty() && (atIndex = input.indexOf('@')) > 1) {
            char firstChar = input.charAt(0);
            String domain = input.substring(atIndex);
            result = firstChar + "\u2022\u2022\u2022" + domain;
        } else
            result = "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022";
        return result;
    }

    /** Keeps only the first two and the last two characters. */
    public static String maskPhone(String input) {
        // Null or empty input gives ten bullets, and up to four characters gives four bullets, so
        // nothing is shown. Longer input keeps both ends: 01712345678 becomes 01, three bullets,
        // 78. The bullet count never reflects the real length.
        String result;
        if (input == null || input.isEmpty())
            result = "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022";
        else if (input.length() <= 4)
            result = "\u2022\u2022\u2022\u2022";
        else {
            String prefix = input.substring(0, 2);
            String suffix = input.substring(input.length() - 2);
            result = prefix + "\u2022\u2022\u2022" + suffix;
        }
        return result;
    }

    /**
     * Stores the caller's list reference as given, so the adapter reads the same list the caller
     * holds.
     */
    public HistoryAdapter(ArrayList list, int mode) {
        super();
        this.mode = mode;
        this.items = list;
    }

    /**
     * items stays null here and must be set before getItemCount() or onBindViewHolder() runs.
     */
    public HistoryAdapter(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        // Every branch returns items.size(), so the count is the same whatever the mode.
        int size;
        switch (this.mode) {
            case 0: {
                size = this.items.size();
                return size;
            }
            case 1: {
                size = this.items.size();
                return size;
            }
            default:
        }
        size = this.items.size();
        return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
                Transaction transaction = (Transaction) this.items.get(position);

                TextView transactionId = transactionViewHolder.transactionId;
                TextView transactionDate = transactionViewHolder.transactionDate;
                TextView amount = transactionViewHolder.amount;

                transactionId.setText(transaction.transactionId);
                Context context = transactionViewHolder.itemView.getContext();

                int colorId;
                // The sign picks the text and color. 12.5 shows as + 12.5৳ in green, -3.0 shows as
                // - 3.0৳ in red via Math.abs, and 0.0 or NaN shows 0 in black.
                if (transaction.amount != 0.0 && transaction.amount > 0.0) {
                    amount.setText("+ " + transaction.amount + "৳");
                    colorId = R.color.green;
                    amount.setTextColor(context.getResources().getColor( colorId));
                } else if (transaction.amount != 0.0 && transaction.amount < 0.0) {
                    amount.setText("- " + Math.abs(transaction.amount) + "৳");
                    colorId = R.color.red;
                    amount.setTextColor(context.getResources().getColor( colorId));
                } else {
                    amount.setText("0");
                    colorId = R.color.black;
                    amount.setTextColor(context.getResources().getColor( colorId));
                }

                transactionViewHolder.transactionType.setText("From: " + transaction.type);
                // Bonus source and level are joined as, for example, ref01 (Lvl- 2).
                transactionViewHolder.bonusFrom.setText(transaction.bonusFrom + " " + ("(Lvl- " + transaction.level + ")"));
                transactionViewHolder.status.setText(transaction.status);

                String dateStr = transaction.date;
                // Dates are parsed as yyyy-MM-dd HH:mm:ss in the device locale and zone, then
                // shown as 12-hour time with AM/PM followed by day/month/two-digit year. Text that
                // does not match shows Invalid date.
                SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

                try {
                    Date date = inputDateFormat.parse(dateStr);
                    SimpleDateFormat outputDateFormat = new SimpleDateFormat("hh:mma dd/MM/yy", Locale.getDefault());
                    String formattedDate = outputDateFormat.format(date);
                    transactionDate.setText(formattedDate);
                } catch (ParseException exception) {
                    String errorText = "Invalid date";
                    transactionDate.setText(errorText);
                }

                // The copy button gets kind 0 with this holder and context. The row and see-more
                // button both open the same details dialog.
                transactionViewHolder.copyButton.setOnClickListener(new ActionClickListener(0, transactionViewHolder, context));
                transactionViewHolder.transactionRow.setOnClickListener(new EarningDetailClickListener(transaction, context, 0));
                transactionViewHolder.seeMoreButton.setOnClickListener(new EarningDetailClickListener(transaction, context, 1));

                return;
            }
            case 1: {
                ServiceItemViewHolder serviceItemViewHolder = (ServiceItemViewHolder) holder;
                ServiceRecord record = (ServiceRecord) this.items.get(position);

                // The record's count field is passed as a drawable resource ID, so it must hold an
                // R.drawable value.
                int imgRes = record.count;
                serviceItemViewHolder.imageView.setImageResource(imgRes);

                String title = record.title;
                serviceItemViewHolder.titleText.setText(title);

                String subtitle = record.description;
                serviceItemViewHolder.subtitleText.setText(subtitle);

                // The limit shows in parentheses, e.g. 50 becomes (50).
                String displayText = "(" + record.limit + ")";
                serviceItemViewHolder.priceText.setText(displayText);

                return;
            }
            case 2: {
                HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
                HistoryItem historyItem = (HistoryItem) this.items.get(position);

                RelativeLayout usernameLayout = historyViewHolder.usernameLayout;
                TextView passwordText = historyViewHolder.passwordText;
                TextView dateText = historyViewHolder.dateText;
                TextView timeText = historyViewHolder.timeText;
                TextView usernameText = historyViewHolder.usernameText;
                TextView statusText = historyViewHolder.statusText;

                // Resets every optional section before filling, because a recycled holder may
                // still show a previous item's layout. Only the username row and the tap hint
                // start visible.
                int visible = View.VISIBLE;
                usernameLayout.setVisibility(visible);

                int hidden = View.GONE;
                RelativeLayout mailLayout = historyViewHolder.mailLayout;
                mailLayout.setVisibility(hidden);
                RelativeLayout passwordLayout = historyViewHolder.passwordLayout;

                passwordLayout.setVisibility(hidden);
                RelativeLayout twoFaLayout = historyViewHolder.twoFaLayout;

                twoFaLayout.setVisibility(hidden);
                historyViewHolder.quantityLayout.setVisibility(hidden);
                historyViewHolder.commentBody.setVisibility(hidden);
                ImageView usernameToggle = historyViewHolder.usernameToggle;

                usernameToggle.setVisibility(hidden);
                historyViewHolder.commentMore.setVisibility(visible);
                // All four reveal flags return to false so recycled rows start masked. The toggle
                // listeners read these flags to decide which way to flip.
                historyViewHolder.usernameVisible = false;
                historyViewHolder.mailVisible = false;
                historyViewHolder.passwordVisible = false;
                historyViewHolder.twoFaVisible = false;

                String rawType = historyItem.type;
                String status = historyItem.status;
                String twoFaCode = historyItem.twoFa;
                String password = historyItem.password;
                String mail = historyItem.mail;
                String username = historyItem.username;

                // Removes the social_ prefix and upper-cases the rest for the tag, e.g. social_abc
                // becomes ABC. A null type gives an empty tag and matches no service below.
                String cleaned = rawType == null ? "" : rawType.replace("social_", "");
                String upperCaseType = cleaned.toUpperCase();
                historyViewHolder.tagText.setText(upperCaseType);

                // The price follows the taka sign in the value's default string form, with no
                // number formatting.
                historyViewHolder.priceText.setText("৳" + historyItem.price);
                // The status shows with its first letter capitalized, e.g. "pending" as "Pending".
                statusText.setText(((status != null) && !status.isEmpty()) ?
                        (Character.toUpperCase(status.charAt(0)) + status.substring(1)) : "");

                Context itemContext = statusText.getContext();

                // Only these four statuses, in any letter case, set a pill. Other values show in
                // black with no pill, so a reused row drops the previous item's pill.
                if ("pending".equalsIgnoreCase(status)) {
                    statusText.setTextColor(itemContext.getResources().getColor( R.color.white));
                    statusText.setBackgroundResource(R.drawable.pill_status_pending);
                } else if ("processing".equalsIgnoreCase(status)) {
                    statusText.setTextColor(itemContext.getResources().getColor(  R.color.white));
                    statusText.setBackgroundResource(R.drawable.pill_status_processing);
                } else if ("completed".equalsIgnoreCase(status)) {
                    statusText.setTextColor(itemContext.getResources().getColor(  R.color.white));
                    statusText.setBackgroundResource(R.drawable.pill_status_success);
                } else if ("cancelled".equalsIgnoreCase(status)) {
                    statusText.setTextColor(itemContext.getResources().getColor( R.color.white));
                    statusText.setBackgroundResource(R.drawable.pill_status_cancelled);
                } else {
                    statusText.setTextColor(itemContext.getResources().getColor(R.color.black));
                    statusText.setBackground(null);
                }

                String historyDate = historyItem.date;

                // Null, empty and unparseable dates blank both time and date, so a recycled row
                // never keeps old text. Unlike mode 0, time goes to tvDate and the date to
                // tvDateSecondary as separate views.
                if (historyDate != null && !historyDate.isEmpty()) {
                    SimpleDateFormat inputSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    try {
                        Date parsedDate = inputSdf.parse(historyDate);
                        SimpleDateFormat timeSdf = new SimpleDateFormat("hh:mma", Locale.getDefault());
                        SimpleDateFormat dateSdf = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());

                        String time = timeSdf.format(parsedDate);
                        String dateStr = dateSdf.format(parsedDate);
                        timeText.setText(time);
                        dateText.setText(dateStr);
                    } catch (ParseException exception) {
                        timeText.setText("");
                        dateText.setText("");
                    }
                } else {
                    timeText.setText("");
                    dateText.setText("");
                }

                // Raw values are kept on the holder so the toggle listeners can reveal or re-mask
                // them later without the item.
                historyViewHolder.usernameValue = username;
                historyViewHolder.mailValue = mail;
                historyViewHolder.passwordValue = password;
                historyViewHolder.twoFaValue = twoFaCode;
                String comment = historyItem.comment;

                historyViewHolder.commentValue = comment;
                // "mail" is tested first, so any type containing it takes this branch even if it
                // also names another service. A type matching no service, or a null one, shows the
                // value unmasked, with no toggle icon.
                if (cleaned.contains("mail")) {
                    usernameText.setText(maskEmail(mail));
                    usernameToggle.setVisibility(visible);
                    passwordLayout.setVisibility(visible);
                    passwordText.setText(maskPhone(password));
                } else if (!cleaned.contains("facebook") && !cleaned.contains("instagram")) {
                    if (!cleaned.contains("whatsapp") && !cleaned.contains("telegram")) {
                        usernameText.setText(username);
                    } else {
                        usernameText.setText(maskPhone(username));
                        usernameToggle.setVisibility(visible);
                    }
                } else {
                    usernameText.setText(maskPhone(username));
                    usernameToggle.setVisibility(visible);
                    mailLayout.setVisibility(visible);
                    historyViewHolder.mailText.setText(maskEmail(mail));
                    passwordLayout.setVisibility(visible);
                    passwordText.setText(maskPhone(password));
                    // The 2FA row appears only when the 2FA code is non-empty.
                    if (twoFaCode != null && !twoFaCode.isEmpty()) {
                        twoFaLayout.setVisibility(visible);
                        historyViewHolder.twoFaText.setText(maskPhone(twoFaCode));
                    }
                }

                // Listeners are reset on every bind so each click acts on the current item, not
                // the one the holder first showed. Mail, password and 2FA use RevealClickListener
                // with 0, 1 and 2, and the card uses its single-argument form.
                usernameToggle.setOnClickListener(new ActionClickListener(HistoryAdapter.this, historyViewHolder, historyItem));
                historyViewHolder.mailToggle.setOnClickListener(new RevealClickListener(HistoryAdapter.this, historyViewHolder, 0));
                historyViewHolder.passwordToggle.setOnClickListener(new RevealClickListener(HistoryAdapter.this, historyViewHolder, 1));
                historyViewHolder.twoFaToggle.setOnClickListener(new RevealClickListener(HistoryAdapter.this, historyViewHolder, 2));
                historyViewHolder.card.setOnClickListener(new RevealClickListener(historyViewHolder));

                return;
            }
            default: {
                RecordViewHolder recordViewHolder = (RecordViewHolder) holder;
                TransactionRecord transactionRecord = (TransactionRecord) this.items.get(position);

                TextView reasonText = recordViewHolder.reasonText;
                TextView dateText = recordViewHolder.dateText;
                View view = recordViewHolder.itemView;
                reasonText.setText(transactionRecord.reason);

                TextView creditText = recordViewHolder.creditText;
                StringBuilder stringBuilder = (new StringBuilder("৳"));
                stringBuilder.append(transactionRecord.creditBalance);
                creditText.setText(stringBuilder.toString());

                TextView trxIdText = recordViewHolder.trxIdText;
                String trxId = transactionRecord.transactionId;
                trxIdText.setText(trxId);

                TextView senderText = recordViewHolder.senderText;
                String senderNumber = transactionRecord.senderNumber;
                senderText.setText(senderNumber);

                TextView statusText = recordViewHolder.statusText;
                String status = transactionRecord.status;
                statusText.setText(status);

                ImageView iconImage = recordViewHolder.iconImage;
                // Exchange rows show the exchange icon whatever their status. Other rows show the
                // mobile icon only for exactly COMPLETED, with case counting, and the rejected
                // icon otherwise.
                boolean isExchange = transactionRecord.reason.equals("exchange_balance");

                if (isExchange) {
                    int exchangeRes = R.drawable.exchange;
                    iconImage.setImageResource(exchangeRes);
                } else {
                    boolean isCompleted = transactionRecord.status.equals("COMPLETED");

                    int iconRes = isCompleted ? R.drawable.mobile : R.drawable.rejected;
                    iconImage.setImageResource(iconRes);
                }

                String dateStr = transactionRecord.date;
                // A date that fails to parse shows --, whereas mode 0 shows Invalid date.
                SimpleDateFormat inputSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                Date date = null;
                try {
                    date = inputSdf.parse(dateStr);
                    SimpleDateFormat outputSdf = new SimpleDateFormat("hh:mma dd/MM/yy", Locale.getDefault());
                    String formattedDate = outputSdf.format(date);
                    dateText.setText(formattedDate);
                } catch (ParseException parseException) {
                    dateText.setText("--");
                }

                Context context = view.getContext();
                Resources resources = context.getResources();
                int color;
                // Uses the same exact COMPLETED test: green for it, and red for any other value,
                // including lower-case completed.
                if (transactionRecord.status.equals("COMPLETED")) {
                    color = R.color.green;
                } else {
                    color = R.color.red;
                }
                statusText.setTextColor(resources.getColor(color));

                ImageView copyButton = recordViewHolder.copyButton;
                Context clickContext = view.getContext();

                // Kind 8 copies this record's transaction ID, using the row's context for the
                // clipboard service.
                ActionClickListener clickListener = new ActionClickListener(8, transactionRecord, clickContext);
                copyButton.setOnClickListener(clickListener);

                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup root, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself. Each
        // child is looked up once here, so binding never calls findViewById.
        switch (this.mode) {
            case 0: {
                View view = LayoutInflater.from(root.getContext()).inflate(R.layout.transaction_item, root, false);
                TransactionViewHolder transactionViewHolder = new TransactionViewHolder(view);
                transactionViewHolder.transactionId = view.findViewById(R.id.transaction_id);
                transactionViewHolder.amount = view.findViewById(R.id.amount);
                transactionViewHolder.transactionType = view.findViewById(R.id.transaction_type);
                transactionViewHolder.status = view.findViewById(R.id.status);
                transactionViewHolder.transactionDate = view.findViewById(R.id.transaction_date);
                transactionViewHolder.bonusFrom = view.findViewById(R.id.bonus_from);
                transactionViewHolder.copyButton = view.findViewById(R.id.copyReferCode);
                transactionViewHolder.transactionRow = view.findViewById(R.id.trxLay);
                transactionViewHolder.seeMoreButton = view.findViewById(R.id.btnSeeMore);
                return transactionViewHolder;
            }
            case 1: {
                View view = LayoutInflater.from(root.getContext()).inflate(R.layout.item_service_card, root, false);
                ServiceItemViewHolder holder = new ServiceItemViewHolder(view);
                holder.imageView = view.findViewById(R.id.imgServiceIcon);
                holder.titleText = view.findViewById(R.id.tvServiceName);
                holder.subtitleText = view.findViewById(R.id.tvServiceAmount);
                holder.priceText = view.findViewById(R.id.tvServiceCount);
                return holder;
            }
            case 2: {
                View view = LayoutInflater.from(root.getContext()).inflate(R.layout.item_social_marketing_history, root, false);
                HistoryViewHolder holder = new HistoryViewHolder(view);
                // Reveal flags start false so a fresh row shows masked values, matching the reset
                // in onBindViewHolder.
                holder.usernameVisible = false;
                holder.mailVisible = false;
                holder.passwordVisible = false;
                holder.twoFaVisible = false;
                holder.card = view.findViewById(R.id.cardRoot);
                holder.tagText = view.findViewById(R.id.tvTag);
                holder.statusText = view.findViewById(R.id.tvStatus);
                holder.usernameText = view.findViewById(R.id.tvUsername);
                holder.mailText = view.findViewById(R.id.tvMail);
                holder.passwordText = view.findViewById(R.id.tvPassword);
                holder.twoFaText = view.findViewById(R.id.tv2FA);
                holder.priceText = view.findViewById(R.id.tvPrice);
                // tvDate receives the time and tvDateSecondary the date, matching how mode 2 binds
                // them.
                holder.timeText = view.findViewById(R.id.tvDate);
                holder.dateText = view.findViewById(R.id.tvDateSecondary);
                holder.commentPreview = view.findViewById(R.id.tvComment);
                TextView quantityText = view.findViewById(R.id.tvQuantity);
                holder.commentMore = view.findViewById(R.id.tvTapHint);
                holder.usernameLayout = view.findViewById(R.id.layoutUsername);
                holder.mailLayout = view.findViewById(R.id.layoutMail);
                holder.passwordLayout = view.findViewById(R.id.layoutPassword);
                holder.twoFaLayout = view.findViewById(R.id.layout2FA);
                holder.commentBody = view.findViewById(R.id.layoutComment);
                holder.quantityLayout = view.findViewById(R.id.layoutQuantity);
                holder.usernameToggle = view.findViewById(R.id.btnToggleUsername);
                holder.mailToggle = view.findViewById(R.id.btnToggleMail);
                holder.passwordToggle = view.findViewById(R.id.btnTogglePassword);
                holder.twoFaToggle = view.findViewById(R.id.btnToggle2FA);
                return holder;
            }
            default: {
                // Any mode other than 0, 1 or 2 uses the recharge history layout, whose holder the
                // default bind branch fills.
                View view = LayoutInflater.from(root.getContext())
                        .inflate(R.layout.item_recharge_drive_history, root, false);
                RecordViewHolder holder = new RecordViewHolder(view);
                holder.reasonText = view.findViewById(R.id.transaction_type);
                holder.creditText = view.findViewById(R.id.amount);
                holder.trxIdText = view.findViewById(R.id.trxid);
                holder.senderText = view.findViewById(R.id.mobile);
                holder.dateText = view.findViewById(R.id.updated_at);
                holder.statusText = view.findViewById(R.id.status);
                holder.iconImage = view.findViewById(R.id.trxImg);
                holder.copyButton = view.findViewById(R.id.copyReferCode);
                return holder;
            }
        }
    }
}
