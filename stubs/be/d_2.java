// Stand-in (unreached): a Firebase in-app messaging Rx-like completable under an obfuscated name.
package be;

public class d_2 {
    public d_2(int kind, Object source) {
    }

    public Object a(Object next) {
        return null;
    }
}
