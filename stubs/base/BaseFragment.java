// Stand-in: androidx.fragment.app.Fragment under another name; K() = requireActivity(), Q(intent) = startActivity(intent), rootView = its view.
package base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentActivity;

public class BaseFragment extends fragment.BaseFragment {
    public View rootView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
    }

    public final FragmentActivity K() {
        return requireActivity();
    }

    public final FragmentActivity getHostActivity() {
        return requireActivity();
    }

    public final void Q(Intent intent) {
        startActivity(intent);
    }

    public final void startIntent(Intent intent) {
        startActivity(intent);
    }

    /** registerForActivityResult with the callback first. */
    public final <I, O> ActivityResultLauncher<I> registerForResult(ActivityResultCallback<O> callback,
            ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }
}
