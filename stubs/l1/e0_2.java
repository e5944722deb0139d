// Stand-in (unreached): an AndroidX fragment back-handling entry (d code, e target) under an obfuscated name.
package l1;

public class e0_2 {
    public int d;
    public Object e;
}
