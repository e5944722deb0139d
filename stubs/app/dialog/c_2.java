// Stand-in (unreached): Firebase in-app messaging display component holder under an obfuscated name.
package app.dialog;

public class c_2 {
    public Object p;
    public Object q;
    public Object r;
}
