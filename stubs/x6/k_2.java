// Stand-in (unreached): a holder of a channel under an obfuscated name.
package x6;

public class k_2 {
    public Object o;
}
