// Stand-in (unreached): androidx SimpleArrayMap.
package collection;

public class LookupMap {
    public Object get(Object key) {
        return null;
    }

    public Object remove(Object key) {
        return null;
    }
}
