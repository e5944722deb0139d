// Stand-in: androidx.fragment.app.FragmentTransaction under another name (same wrapper as l1.a_2).
package fragment;

import androidx.fragment.app.Fragment;

import l1.a_2;

public class FragmentTransactionImpl extends a_2 {
    public FragmentTransactionImpl(FragmentManagerImpl manager) {
        super(manager);
    }

    /** doAddOp(containerViewId, fragment, tag, op). */
    public final void replace(int containerViewId, Fragment fragment, String tag, int op) {
        f(containerViewId, fragment, tag, op);
    }

    public final void setReorderingAllowed(boolean reorderingAllowed) {
        transaction.setReorderingAllowed(reorderingAllowed);
    }
}
