package ui;

import insets.InsetsListener;

/** The earning screens' window-insets listeners; same work as InsetsListener. */
public class SystemBarsInsetsListener extends InsetsListener {
    public SystemBarsInsetsListener(int code) {
        super(code);
    }
}
