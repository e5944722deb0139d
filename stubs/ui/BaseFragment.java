// Stand-in (unreached): AndroidX Fragment's child-manager restore fields under an invented name.
package ui;

import android.os.Bundle;

public class BaseFragment {
    public ChildManager childManager;
    public Bundle savedState;
}
