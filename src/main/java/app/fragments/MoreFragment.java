/*
 * Sets up the help-center tab. Its web view runs JavaScript with DOM storage and uses the mode 1
 * web client, which toggles this fragment's `loadingAnimation` while pages load. Two buttons open
 * `LegalPolicyActivity`, and the "compliance" extra names the page to show.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lanlenix.smm_work.Fragment.LegalPolicyActivity;
import com.lanlenix.smm_work.R;

import androidx.fragment.app.Fragment;

/**
 * Help-center tab: the help page in a web view, and links to the privacy policy and legal
 * compliance pages. Back goes back in the page history first (MainActivity's back handling reads webView).
 */
public class MoreFragment extends Fragment {
    public WebView webView;
    public View loadingAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        webView = view.findViewById(R.id.webView);
        // Must be assigned before the client is set and the page starts loading, because the
        // client's `onPageStarted` reads this field.
        loadingAnimation = view.findViewById(R.id.loadingAnimation);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Mode 1 makes the client cast its owner to `MoreFragment`.
        webView.setWebViewClient(new ConfigurableWebViewClient(this, 1));
        webView.loadUrl("https://site.example/help-center.html");
        // Both buttons start the same activity; only the value of the "compliance" extra differs.
        view.findViewById(R.id.btnPrivacyPolicy).setOnClickListener(v -> startActivity(new Intent(requireContext(),
                LegalPolicyActivity.class).putExtra("compliance", "privacy_policy")));
        view.findViewById(R.id.btnLegalCompliance).setOnClickListener(v -> startActivity(new Intent(requireContext(),
                LegalPolicyActivity.class).putExtra("compliance", "legal_compliance")));
        return view;
    }
}
