/*
 * Builds the home grid. It reads the saved refer code, creates six `ServiceSelection` tiles from
 * localized strings in a fixed order, and hands them to a `ServiceContext` adapter laid out in two
 * columns. The adapter's `ResponseCallback` marks it as a service grid. `referCode` and
 * `servicesView` are public and reachable through `ResponseCallback.fragment`.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.ServiceContext;

import com.lanlenix.smm_work.R;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import services.ServiceSelection;

/**
 * Home tab: a grid of the services. A tile opens the service's order screen with the user's
 * refer code (ActionClickListener kind 1).
 */
public class HomeFragment extends Fragment {
    public String referCode;
    public RecyclerView servicesView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Read from the private `UserDetails` preferences. When no code is saved yet, it is an
        // empty string rather than null.
        referCode = requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE).getString("refer_code", "");

        // The order matters: each tile's index in this list is the position handed to
        // `ActionClickListener`.
        ArrayList<ServiceSelection> services = new ArrayList<>();
        services.add(new ServiceSelection(localizedString(R.string.gmail_sell)));
        services.add(new ServiceSelection(localizedString(R.string.facebook_sell)));
        services.add(new ServiceSelection(localizedString(R.string.instagram_sell)));
        services.add(new ServiceSelection(localizedString(R.string.whatsapp_sell)));
        services.add(new ServiceSelection(localizedString(R.string.telegram_sell)));
        // Not served yet: its tile opens Coming soon (ActionClickListener kind 1).
        services.add(new ServiceSelection(localizedString(R.string.tiktok_sell)));

        ServiceContext adapter = new ServiceContext();
        adapter.context = requireContext();
        adapter.items = services;
        // Because this is a `ResponseCallback` and not a `ServiceCallback`, `ServiceContext`
        // inflates service cards.
        adapter.callback = new ResponseCallback(this);

        servicesView = view.findViewById(R.id.rvServices);
        // With two columns, the six tiles fill three rows.
        servicesView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        servicesView.setAdapter(adapter);
        return view;
    }

    /** The string resource in the app's current language. */
    public final String localizedString(int resId) {
        // `getString` needs an attached fragment and throws IllegalStateException otherwise. Here
        // it is only called from `onCreateView`.
        return getString(resId);
    }
}
