// Stand-in (unreached): kotlinx.coroutines' MutableStateFlow under an obfuscated name.
package qf;

public class s_2 {
    /**
     * Always false here; MutableStateFlow stores update and returns true when expect matches its
     * value.
     */
    public boolean e(Object expect, Object update) {
        return false;
    }
}
