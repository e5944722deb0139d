// Stand-in (unreached): AndroidX ProcessLifecycleOwner's state under an obfuscated name.
package androidx.lifecycle;

public class c0_2 {
    public LifecycleRegistry t;
    public int p;
    public int o;
    public boolean q;
    public boolean r;
}
