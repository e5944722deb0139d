// Stand-in: Firebase components' LazySet under an invented name; only dead code uses it.
package components;

import java.util.HashSet;
import java.util.Set;

public final class LazySet {
    public Set<Object> values;
    public final Set<Object> pending = new HashSet<>();
}
