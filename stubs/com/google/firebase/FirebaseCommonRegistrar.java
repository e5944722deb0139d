// Stand-in (unreached): Firebase common's component registrar.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String a(String value) {
        return null;
    }
}
