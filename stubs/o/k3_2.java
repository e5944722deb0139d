// Stand-in (unreached): a library builder with fields a and b under an obfuscated name.
package o;

public class k3_2 {
    public Object a;
    public Object b;
}
