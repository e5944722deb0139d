// Stand-in (unreached): the error for an unexpected element.
package iteration;

import java.util.Iterator;

public final class IterationErrors {
    public static RuntimeException unexpectedElement(Iterator iterator) {
        return null;
    }
}
