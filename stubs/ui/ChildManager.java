// Stand-in (unreached): AndroidX FragmentManager with its state store under an invented name.
package ui;

import android.os.Bundle;

public class ChildManager {
    public Store store;

    public static class Store {
        public void restore(Bundle state) {
        }
    }
}
