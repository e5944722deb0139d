// Stand-in (unreached): the LRU map behind a pattern cache (access-ordered LinkedHashMap).
package app.bridge;

import compat.PatternCache;

import java.util.LinkedHashMap;

public class BoundedMap extends LinkedHashMap<Object, Object> {
    public BoundedMap(PatternCache cache, int capacity) {
        super(capacity, 0.75f, true);
    }
}
