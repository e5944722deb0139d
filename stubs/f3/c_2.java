// Stand-in (unreached): an int-coded Firebase in-app messaging display callback under an obfuscated name.
package f3;

public class c_2 {
    public c_2(int kind, Object target) {
    }
}
