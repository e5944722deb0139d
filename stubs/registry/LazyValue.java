// Stand-in (unreached): Firebase components' Lazy.
package registry;

public class LazyValue {
    /**
     * Always null here; Firebase's Lazy creates the value on first get and returns it.
     */
    public Object get() {
        return null;
    }
}
