// Stand-in (unreached): Kotlin's EmptyList under an obfuscated name.
package re;

import java.util.Collections;
import java.util.List;

public final class q_2 {
    public static final List o = Collections.emptyList();
}
