// Stand-in (unreached): AndroidX ProcessLifecycleOwner's state under an obfuscated name.
package androidx.lifecycle;

public class c0_2 {
    public v_2 t;
    public int p;
    public int o;
    public boolean q;
    public boolean r;
}
