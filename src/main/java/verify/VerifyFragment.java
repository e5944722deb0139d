package verify;

import l1.u_2;

/**
 * Fragment of the account verification step; only its host-activity access is used.
 */
public class VerifyFragment extends u_2 {
}
