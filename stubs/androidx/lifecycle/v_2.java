// Stand-in (unreached): AndroidX LifecycleRegistry under an obfuscated name.
package androidx.lifecycle;

public class v_2 {
    public void d(n_2 event) {
    }
}
