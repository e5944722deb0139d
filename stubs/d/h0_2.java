// Stand-in (unreached): an AndroidX activity holder of the fallback back-press runnable under an obfuscated name.
package d;

public class h0_2 {
    public Runnable a;
}
