// Stand-in (unreached): AppCompat MenuBuilder (w/v stop/start dispatching) under an obfuscated name.
package n;

public class k_2 {
    public void w() {
    }

    public void v() {
    }
}
