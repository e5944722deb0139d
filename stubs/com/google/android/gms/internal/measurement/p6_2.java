// Stand-in (unreached): measurement's internal runtime exception under an obfuscated name.
package com.google.android.gms.internal.measurement;

public class p6_2 extends RuntimeException {
    public p6_2(String message) {
        super(message);
    }
}
