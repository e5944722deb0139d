package verify;

import androidx.fragment.app.Fragment;

/**
 * Fragment of the account verification step; only its host-activity access is used.
 */
public class VerifyFragment extends Fragment {
}
