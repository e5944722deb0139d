// Stand-in (unreached): a collections helper that builds the error for an unexpected element, under an obfuscated name.
package d2;

import java.util.Iterator;

public final class a_2 {
    public static RuntimeException g(Iterator iterator) {
        return null;
    }
}
