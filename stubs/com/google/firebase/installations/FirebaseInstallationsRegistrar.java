// Stand-in (unreached): Firebase installations' component registrar.
package com.google.firebase.installations;

import components.Container;

public final class FirebaseInstallationsRegistrar {
    public static Object a(Container container) {
        return null;
    }
}
