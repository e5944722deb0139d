/*
 * Screen that lists notifications fetched from the server. onCreate sets up edge-to-edge insets,
 * binds an empty list to a RecyclerView adapter, shows the loading animation, then posts an
 * encrypted key and an encrypted "smm_list" action to the notification-list endpoint. The same
 * list instance is held by this activity, the adapter and the MultiCallback success listener.
 * Failures of the request go to ErrorResponseListener.
 */
package com.lanlenix.smm_work.Splash.Firebase;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiCrypto;
import api.ApiUrls;

import app.common.ActivityHelpers;

import app.dispatch.ClickDispatcher;

import app.earning.MultiCallback;

import errors.ErrorResponseListener;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.lanlenix.smm_work.R;

import java.util.ArrayList;

import org.json.JSONObject;

import app.splash.ui.RecyclerAdapter;

public class NotificationActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public RecyclerAdapter adapter;
    /**
     * Raw ArrayList shared by reference with the adapter and the response callback; assigning a
     * new instance later would leave both holding the old one.
     */
    public ArrayList notifications;
    public LottieAnimationView loadingAnimation;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(false);

        setContentView(R.layout.activity_notification);

        // The bottom padding stays 0 so the list can draw behind the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(R.id.main), (v, insets) -> {
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                    /* Pad the root view for the system bars, leaving the bottom at 0 */
                    v.setPadding(
                            systemBars.left,
                            systemBars.top,
                            systemBars.right,
                            0
                    );
                    return insets;
                });

        recyclerView = findViewById(R.id.rvNotification);

        loadingAnimation = findViewById(R.id.loadingAnimation);
        // Hidden during setup and shown again just before the request; the only place this method
        // hides it afterwards is the encryption-failure branch.
        loadingAnimation.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        notifications = new ArrayList<>();
        adapter = new RecyclerAdapter(this, notifications);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.ivBack).setOnClickListener(new ClickDispatcher(7, this));

        /* Load notifications */
        loadingAnimation.setVisibility(View.VISIBLE);

        String url = ApiUrls.resolve(ApiUrls.NOTIFICATION_LIST);

        RequestQueue queue = Volley.newRequestQueue(this);

        JSONObject params = new JSONObject();
        try {
            params.put("key", ApiCrypto.encrypt(ApiCrypto.apiKey()));
            params.put("action", ApiCrypto.encrypt("smm_list"));
        } catch (Exception e) {
            // If encryption fails no request is sent, so the animation is hidden here and the list
            // stays empty.
            loadingAnimation.setVisibility(View.GONE);
            return;
        }

        // The notifications list and adapter bound to the RecyclerView are the ones handed to the
        // success listener.
        Request request = new JsonObjectRequest(
                url,
                params,
                new MultiCallback(this, notifications, adapter, 1),
                new ErrorResponseListener(7, this)
        );
        // A single 5-second attempt with no retries.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The context returned by ActivityHelpers.withSavedLanguage becomes the activity's base,
        // so resources loaded in onCreate already resolve through it.
        super.attachBaseContext(ActivityHelpers.withSavedLanguage(newBase));
    } 
}
