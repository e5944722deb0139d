// Stand-in (unreached): a text charset constant under an invented name.
package text;

import java.nio.charset.Charset;

public final class TextEncodings {
    public static final Charset DEFAULT = Charset.forName("UTF-8");
}
