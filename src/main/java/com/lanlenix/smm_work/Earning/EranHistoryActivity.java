/*
 * Lists paged earning or bonus transactions for a refer code given in the intent, and shows one
 * transaction's details in a bottom sheet. onCreate binds the views, attaches a HistoryAdapter
 * over the transactions list and copies the intent extras into fields. It then requests page 1
 * when a refer code is present. fetchHistory posts encrypted paging and filter fields, choosing
 * the bonus-history endpoint when a bonus source is given, and passes HistoryResponseHandler
 * instances for both outcomes. The static userName is written in onCreate and read by the static
 * showTransactionDialog, so dialog titles depend on an instance having been created first.
 */
package com.lanlenix.smm_work.Earning;

import api.ApiCrypto;
import api.ApiUrls;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.earning.HistoryAdapter;
import app.earning.HistoryClickListener;
import app.earning.HistoryResponseHandler;
import app.earning.HistoryScrollListener;
import app.earning.ImageToggleClickListener;
import app.earning.TextViewClickListener;
import app.earning.Transaction;

import app.common.ShortMessage;
import app.common.ActivityHelpers;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanlenix.smm_work.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import insets.InsetsListener;

public class EranHistoryActivity extends AppCompatActivity {

    public ImageView backButton, refreshButton, searchButton;

    public EditText searchEditText;

    public LottieAnimationView loadingAnimation;

    public TextView titleText;

    /**
     * All three are set from intent extras in onCreate and are null when an extra is absent; title
     * comes from the "tittle" key.
     */
    public String referCode, title, transactionType;
    /**
     * Because this field is static, every showTransactionDialog call uses the value from the most
     * recently created instance.
     */
    public static String userName;

    public RecyclerView historyRecyclerView;
    /**
     * The raw ArrayList type means elements are not type-checked at compile time.
     */
    public ArrayList transactions;

    public HistoryAdapter adapter;

    /**
     * This starts at 1, but fetchHistory takes the page as an argument, so the caller decides
     * which number is sent.
     */
    public int page = 1;

    public boolean isLoading = false;

    public boolean isLastPage = false;

    /**
     * The search text of the list shown, "" when it is not a search; later pages keep it.
     */
    public String searchText = "";

    /**
     * Copies the view's current text as a plain-text clip labelled "text", replacing whatever the
     * system clipboard held.
     */
    public static void copyToClipboard(TextView text, Context context) {
        String copyText = text.getText().toString();
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", copyText);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Inflates the transaction sheet into a new BottomSheetDialog for the given context and fills
     * it from the arguments. The amount's sign picks the title string and colour, and createdAt is
     * reformatted for display. The two copy icons get TextViewClickListener codes 0 and 1, bound
     * to the transaction ID view and the bonus-source view.
     */
    public static void showTransactionDialog(String bonusFrom, String bonusFromName, String createdAt, double amount, Transaction model, Context context, String transactionType) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View sheetView = inflater.inflate(R.layout.bottom_sheet_transaction, null);
        dialog.setContentView(sheetView);

        TextView tvTitle = sheetView.findViewById(R.id.tvTitle);
        ImageView copyTrx = sheetView.findViewById(R.id.copyTrxID);
        ImageView imgTechnetia = sheetView.findViewById(R.id.imgTechnetia);
        ImageView copyBonusFrom = sheetView.findViewById(R.id.copyBonusFrom);
        TextView tvBonusFrom = sheetView.findViewById(R.id.tvBonusFrom);
        TextView tvTime = sheetView.findViewById(R.id.tvTime);
        TextView tvAmount = sheetView.findViewById(R.id.tvAmount);
        TextView tvTransactionType = sheetView.findViewById(R.id.tvTransactionType);
        TextView tvTransactionId = sheetView.findViewById(R.id.tvTransactionId);
        TextView btnShare = sheetView.findViewById(R.id.btnShare);
        LinearLayout trxLay = sheetView.findViewById(R.id.trxLay);

        copyTrx.setOnClickListener(new TextViewClickListener(tvTransactionId, context,0));
        copyBonusFrom.setOnClickListener(new TextViewClickListener(tvBonusFrom, context,1));

        String titleMsg;

        // A zero amount counts as received; only a strictly negative amount takes the deducted
        // branch.
        if (amount >= 0) {

            // Check if logged-in user sent the bonus
            String usersRef = context.getSharedPreferences("UserDetails", MODE_PRIVATE)
                    .getString("refer_code", "");

            // The own-bonus branch needs both values non-empty and equal. A missing stored
            // refer_code reads as "", which sends every non-negative amount to the other branch.
            if (!usersRef.isEmpty() && !bonusFrom.isEmpty() && usersRef.equals(bonusFrom)) {
                // Case: You received from yourself
                titleMsg = context.getString(R.string.bonus_received_own, userName, bonusFromName, amount);
                tvTitle.setTextColor(context.getResources().getColor(R.color.blue_accent));
            } else {
                // Case: Someone else gave you bonus
                titleMsg = context.getString(R.string.bonus_received, userName, bonusFromName, amount);
                tvTitle.setTextColor(context.getResources().getColor(R.color.green));
            }

        } else {
            // Case: Bonus deducted
            titleMsg = context.getString(R.string.bonus_deducted, userName, Math.abs(amount));
            tvTitle.setTextColor(context.getResources().getColor(R.color.red));
        }

        // A deducted title gets the magnitude from Math.abs, so -12.5 reads 12.5 in the title,
        // while tvAmount below keeps the sign.
        tvTitle.setText(titleMsg);

        tvBonusFrom.setText(bonusFrom);
        tvTransactionType.setText(transactionType);

        // Input is read with a 24-hour pattern and written with a 12-hour one plus the locale's
        // AM/PM text. A time of 14:07:00 becomes 02:07 with the PM marker, followed by
        // day/month/two-digit year. Text that cannot be parsed shows "Invalid date" instead.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            // Parse original date
            Date date = inputFormat.parse(createdAt);

            // Format into new pattern
            SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mma dd/MM/yy", Locale.getDefault());
            String formattedDate = outputFormat.format(date);
            tvTime.setText(formattedDate);
        } catch (ParseException e) {
            tvTime.setText("Invalid date");
        }

        // Concatenating a double prints Java's default form, so an amount of 15 shows as 15.0
        // before the currency sign.
        tvAmount.setText( amount + "৳");

        tvTransactionId.setText(model.transactionId);

        btnShare.setOnClickListener(new ImageToggleClickListener(btnShare, copyTrx, copyBonusFrom, imgTechnetia, trxLay));
        dialog.show();

    }

    @Override
    public final void attachBaseContext(Context context) {
        // Wraps the incoming context with the saved-language helper before the base class stores
        // it.
        super.attachBaseContext(ActivityHelpers.withSavedLanguage(context));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(false);

        setContentView(R.layout.activity_eran_history);
        View mainView = findViewById(R.id.main);
        InsetsListener insetsListener = new InsetsListener(5);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);

        backButton = findViewById(R.id.imgBack);
        refreshButton = findViewById(R.id.imgRefresh);

        loadingAnimation = findViewById(R.id.loadingAnimation);
        searchEditText = findViewById(R.id.edSearch);
        searchButton = findViewById(R.id.btnSearch);


        titleText = findViewById(R.id.tvTittle);
        loadingAnimation.setVisibility(View.GONE);

        backButton.setOnClickListener(new HistoryClickListener(this,0));

        historyRecyclerView = findViewById(R.id.historyRecyclerView);
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        transactions = new ArrayList();
        adapter = new HistoryAdapter(transactions, 0);
        historyRecyclerView.setAdapter(adapter);

        referCode = getIntent().getStringExtra("refer_code");
        userName = getIntent().getStringExtra("user_name");
        transactionType = getIntent().getStringExtra("transaction_type");
        title = getIntent().getStringExtra("tittle");

        // Without a refer code no request is made and the list stays empty. The initial call
        // passes "" as the bonus source, which keeps the earning-history endpoint and leaves out
        // bonus_from.
        if (referCode != null) {
            fetchHistory(page, referCode, "", transactionType);
        }

        // A null title leaves the heading as the layout defines it.
        if (title != null) {
            titleText.setText(title);
        }

        refreshButton.setOnClickListener(new HistoryClickListener(this,1));
        searchButton.setOnClickListener(new HistoryClickListener(this,2));

        historyRecyclerView.addOnScrollListener(new HistoryScrollListener(0,this));
    }

    /**
     * page, limit and key are always sent, each encrypted as a string, so page 2 goes out as the
     * encryption of "2". The url starts as the earning-history endpoint.
     */
    public final void fetchHistory(int page, String referCode, String bonusFrom, String transactionType) {
        loadingAnimation.setVisibility(View.VISIBLE);
        RequestQueue queue = Volley.newRequestQueue(this);

        String url = ApiUrls.resolve(ApiUrls.EARNING_HISTORY);

        // A non-empty bonusFrom both switches the endpoint and adds the bonus_from field below;
        // null and "" are treated alike.
        if (bonusFrom != null && !bonusFrom.isEmpty()) {
            url = ApiUrls.resolve(ApiUrls.BONUS_HISTORY);
        }

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("refer_code", ApiCrypto.encrypt(referCode));

            if (bonusFrom != null && !bonusFrom.isEmpty()) {
                jsonBody.put("bonus_from", ApiCrypto.encrypt(bonusFrom));
            }
            // transaction_type is left out of the body when it is null or empty, rather than sent
            // blank.
            if (transactionType != null && !transactionType.isEmpty()) {
                jsonBody.put("transaction_type", ApiCrypto.encrypt(transactionType));
            }

            jsonBody.put("page", ApiCrypto.encrypt(String.valueOf(page)));
            // Each request asks for 20 rows.
            jsonBody.put("limit", ApiCrypto.encrypt(String.valueOf(20)));
            jsonBody.put("key", ApiCrypto.encrypt(ApiCrypto.apiKey()));

        } catch (Exception e) {
            // If an encryption or put throws, a short generic error message is shown on the
            // activity's content view.
            ShortMessage.show(findViewById(android.R.id.content), getString(R.string.something_went_wrong));
        }

        JsonObjectRequest request = new JsonObjectRequest(
                url,
                jsonBody,
                new HistoryResponseHandler(this),
                new HistoryResponseHandler(this)
        );

        // The timeout is 50 seconds with 0 retries, so each page request gets a single attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(
                50000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));

        queue.add(request);
    }

}
