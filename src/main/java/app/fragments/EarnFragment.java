/*
 * Inflates the earn tab and wires its one card to open `EranActivity`; nothing is loaded here.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlenix.smm_work.Earning.EranActivity;
import com.lanlenix.smm_work.R;

import androidx.fragment.app.Fragment;

/**
 * Wallet tab: its card opens the earnings summary.
 */
public class EarnFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_earn, container, false);
        // `requireContext` is called at click time and throws IllegalStateException if the
        // fragment is no longer attached.
        view.findViewById(R.id.btnEarnSummary).setOnClickListener(
                v -> startActivity(new Intent(requireContext(), EranActivity.class)));
        return view;
    }
}
