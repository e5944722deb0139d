// Stand-in (unreached): an int-coded AndroidX activity callback under an obfuscated name.
package d;

public class e0_2 {
    public Object p;

    public e0_2(int kind, Object target) {
    }

    public void g(Object value) {
    }
}
