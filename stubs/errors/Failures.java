// Stand-in (unreached): a library's failure helpers (cast failure for an iterator, plain failure) under an invented name.
package errors;

import java.util.Iterator;

public final class Failures {
    public static RuntimeException castFailure(Iterator iterator) {
        return new ClassCastException();
    }

    public static void fail(String message) {
    }
}
