// Stand-in: androidx.fragment.app.SpecialEffectsController.Operation under another name; read only by unreachable code.
package fragments;

import android.view.View;

public class EffectOperation {
    /** The operation's fragment; view = its view. */
    public static final class FragmentRef {
        public View view;
    }

    public FragmentRef fragment;
    public int finalState;
}
