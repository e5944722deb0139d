// Stand-in (unreached): measurement's wrapper around an OnEventListener under an obfuscated name.
package com.google.android.gms.internal.measurement;

import measurement.EventListener;

public final class j1_2 {
    public j1_2(EventListener listener) {}
}
