/*
 * Shows a paged, filterable list of social history records fetched from the server. onCreate reads
 * the refer code and initial tag from the launching intent, builds a row of tag chips and a row of
 * status chips, wires the search view and the previous/next buttons, attaches the adapter and
 * makes the first request. loadHistory sends the current tagFilter, statusFilter, searchQuery and
 * page to the server as one JSON request and passes the reply to HistoryResponseHandler. The
 * filter, paging and list fields are public, and every listener here is built with this activity,
 * so they all share that state.
 */
package com.lanlenix.smm_work.Service.SMM.History;

import api.ApiCrypto;
import api.ApiUrls;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.earning.HistoryAdapter;

import search.SearchListener;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.lanlenix.smm_work.R;

import insets.InsetsListener;

import app.historyui.HistoryClickListener;
import app.historyui.HistoryNavListener;
import app.historyui.HistoryResponseHandler;

import java.util.ArrayList;

import org.json.JSONObject;

public class SocialMarketingHistoryActivity extends AppCompatActivity {
    public static final int DEFAULT_OFFSET = 0;
    public LottieAnimationView loadingAnimation;
    public RecyclerView recyclerView;
    public TextView rowCountText, pageInfoText, emptyText;
    public Button prevButton, nextButton;
    public SearchView searchView;
    public LinearLayout tagFilterLayout, statusFilterLayout;
    /**
     * An empty string stands for "All" when the chips decide which one to highlight; these raw
     * values are what loadHistory encrypts and sends.
     */
    public String tagFilter = "", statusFilter = "", referCode = "";
    public String searchQuery = "";
    /**
     * page counts from 1 and is sent as-is with a fixed page size of 20.
     */
    public int page = 1, totalRows = 0, totalPages = 1;
    public HistoryAdapter adapter;
    /**
     * The adapter gets this same list instance in onCreate, so filling it in place is what the
     * RecyclerView displays.
     */
    public final ArrayList items = new ArrayList<>();
    public ImageView backImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        Window window = getWindow();
        View view = window.getDecorView();
        // Passing false gives light status-bar icons for the layout behind the edge-to-edge bars.
        WindowCompat.getInsetsController(window, view).setAppearanceLightStatusBars(false);
        setContentView(R.layout.activity_social_marketing_history);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListener(5));
        loadingAnimation = findViewById(R.id.loadingAnimation);
        recyclerView = findViewById(R.id.recyclerView);
        rowCountText = findViewById(R.id.tvRowCount);
        pageInfoText = findViewById(R.id.tvPageInfo);
        emptyText = findViewById(R.id.tvEmpty);
        prevButton = findViewById(R.id.btnPrev);
        nextButton = findViewById(R.id.btnNext);

        searchView = findViewById(R.id.searchView);
        tagFilterLayout = findViewById(R.id.layoutTagFilters);
        statusFilterLayout = findViewById(R.id.layoutStatusFilters);
        backImage=findViewById(R.id.ivBack);
        statusFilterLayout.setVisibility(View.VISIBLE);

        backImage.setOnClickListener(new HistoryNavListener(this,0));

        // getStringExtra returns null when the extra is absent; the tag-chip loop treats a null or
        // empty tag as "All".
        referCode = getIntent().getStringExtra("refer_code");
        tagFilter = getIntent().getStringExtra("tags");
        // Status always starts unfiltered, so the status row opens with "All" selected.
        statusFilter="";

        // Clears any children from the layout before adding chips, so the row holds only the
        // buttons created below.
        tagFilterLayout.removeAllViews();
        tagFilterLayout.setOrientation(LinearLayout.HORIZONTAL);
        String[] tags = {"All", "social_mail", "social_facebook", "social_instagram", "social_whatsapp", "social_telegram"};
        for (int i = 0; i < tags.length; i++) {
            String tag = tags[i];
            Button btn = new Button(this);
            // "All" keeps its text; others lose the prefix and are upper-cased, e.g.
            // "social_facebook" becomes "FACEBOOK".
            String label = tag.equals("All") ? "All" : tag.replace("social_", "").toUpperCase();
            btn.setText(label);
            btn.setTextSize(14f);
            btn.setPadding(24, 12, 24, 12);
            btn.setBackgroundResource(R.drawable.chip_tag_unselected);
            btn.setTextColor(getResources().getColor(R.color.tag_unselected_text));
            btn.setAllCaps(false);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only chips after the first get a 16px left margin, so spacing appears between chips
            // but not before the first one.
            params.setMargins(i == 0 ? 0 : 16, 0, 0, 0);
            btn.setLayoutParams(params);
            String selectedTag = (tagFilter == null || tagFilter.isEmpty()) ? "All" : tagFilter;
            // Exact, case-sensitive match: tagFilter "social_telegram" highlights TELEGRAM, while
            // a value not in the array highlights no chip.
            if (tag.equals(selectedTag)) {
                btn.setBackgroundResource(R.drawable.chip_tag_selected);
                btn.setTextColor(getResources().getColor(R.color.tag_selected_text));
            }

            // The listener receives the raw tag value, such as "social_mail" or "All", not the
            // displayed label.
            btn.setOnClickListener(new HistoryClickListener(this,btn,tag,0));
            tagFilterLayout.addView(btn);
        }


        buildStatusFilters();

        searchView.setOnQueryTextListener( new SearchListener(this));

        prevButton.setOnClickListener(new HistoryNavListener(this,1));
        nextButton.setOnClickListener(new HistoryNavListener(this,2));

        // The items list is attached before loadHistory runs, so the response has a target to
        // fill.
        adapter = new HistoryAdapter(2);
        adapter.items = items;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        loadHistory();
    }

    /**
     * Rebuilds every status chip from the current statusFilter, clearing the old ones first, so
     * calling it again after statusFilter changes redraws the highlight.
     */
    public final void buildStatusFilters() {
        statusFilterLayout.removeAllViews();
        statusFilterLayout.setOrientation(LinearLayout.HORIZONTAL);
        String[] statuses = {"All", "pending", "processing", "completed", "cancelled"};


        // Normalising null to empty makes the selection test below pick "All".
        if (statusFilter == null) statusFilter = "";

        for (int i = 0; i < statuses.length; i++) {
            String status = statuses[i];

            Button btn = new Button(this);
            String label;
            if (status.equals("All")) {
                label = "All";
            } else if (!status.isEmpty()) {
                // Capitalises only the first letter, e.g. "processing" becomes "Processing".
                label = Character.toUpperCase(status.charAt(0)) + status.substring(1);
            } else {
                label = "";
            }

            btn.setText(label);
            btn.setTextSize(14f);
            btn.setPadding(36, 12, 36, 12);
            btn.setBackgroundResource(R.drawable.chip_status_unselected_pill);
            btn.setTextColor(getResources().getColor(R.color.status_unselected_text));
            btn.setAllCaps(false);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(i == 0 ? 0 : 16, 0, 0, 0);
            btn.setLayoutParams(params);

            // Unlike the tag chips, this match ignores case, so a statusFilter of "COMPLETED"
            // highlights "Completed".
            boolean isSelected = (statusFilter == null || statusFilter.isEmpty())
                    ? status.equals("All")
                    : status.equalsIgnoreCase(statusFilter);

            if (isSelected) {
                btn.setBackgroundResource(R.drawable.chip_status_selected_pill);
                btn.setTextColor(getResources().getColor(R.color.status_selected_text));
            }

            btn.setOnClickListener(new HistoryClickListener(this,btn,status,1));
            statusFilterLayout.addView(btn);
        }
    }

    public final void loadHistory() {
        // Shows the loader and hides both the list and the empty message until the response
        // handler runs.
        loadingAnimation.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyText.setVisibility(View.GONE);

        String API_URL = ApiUrls.resolve(ApiUrls.SOCIAL_HISTORY);

        JSONObject payload = new JSONObject();
        try {
            // Each string field is encrypted separately; page and limit are sent as plain numbers.
            payload.put("key", ApiCrypto.encrypt(ApiCrypto.apiKey()));
            payload.put("refer_code", ApiCrypto.encrypt(referCode));
            payload.put("tag", ApiCrypto.encrypt(tagFilter));
            payload.put("status", ApiCrypto.encrypt(statusFilter));
            payload.put("search", ApiCrypto.encrypt(searchQuery));
            payload.put("page", page);
            payload.put("limit", 20);
        } catch (Exception e) {
            Toast.makeText(this, "Encryption error", Toast.LENGTH_SHORT).show();
            // On failure only the loader is hidden, so the list and empty text stay hidden and no
            // request is sent.
            loadingAnimation.setVisibility(View.GONE);
            return;
        }

        // Volley sends a POST when the body is non-null; separate handler instances act as the
        // success and error listeners.
        JsonObjectRequest request = new JsonObjectRequest(API_URL, payload,
                new HistoryResponseHandler(this),
                new HistoryResponseHandler(this));
        // A new request queue is created on every call.
        Volley.newRequestQueue(this).add(request);
    }

}
