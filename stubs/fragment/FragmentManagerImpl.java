// Stand-in: androidx.fragment.app.FragmentManager under another name (same wrapper as l1.l0).
package fragment;

import androidx.fragment.app.FragmentManager;

import l1.l0;

public class FragmentManagerImpl extends l0 {
    public FragmentManagerImpl(FragmentManager manager) {
        super(manager);
    }
}
