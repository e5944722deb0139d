// Stand-in (unreached): a library tracker (set p) under an obfuscated name.
package c3;

public class g_2 {
    public Object p;
}
