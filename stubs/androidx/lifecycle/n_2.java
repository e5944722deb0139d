// Stand-in (unreached): AndroidX Lifecycle.Event under an obfuscated name.
package androidx.lifecycle;

public enum n_2 {
    ON_PAUSE,
    ON_STOP
}
