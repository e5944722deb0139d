// Stand-in (unreached): Firebase installations (id lookup task) under an obfuscated name.
package ua;

public class c_2 {
    public IdTask d() {
        return null;
    }

    /** The id lookup task a success listener is added to. */
    public static class IdTask {
        public void d(Object executor, Object listener) {
        }
    }
}
