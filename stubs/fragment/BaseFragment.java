// Stand-in: androidx.fragment.app.Fragment under another name (the same Fragment as l1.u_2).
package fragment;

import l1.u_2;

public class BaseFragment extends u_2 {
}
