// Stand-in: androidx.fragment.app.BackStackRecord (a FragmentTransaction) under its obfuscated name.
package l1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class a_2 {
    public final FragmentTransaction transaction;

    public a_2(l0 manager) {
        transaction = manager.manager.beginTransaction();
    }

    /** doAddOp(containerViewId, fragment, tag, op): op 2 = replace, otherwise add. */
    public final void f(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    /** commitInternal(allowStateLoss). */
    public final int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
