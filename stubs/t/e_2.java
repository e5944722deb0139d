// Stand-in (unreached): an AndroidX collection map under an obfuscated name.
package t;

public class e_2 {
    public Object remove(Object key) {
        return null;
    }
}
