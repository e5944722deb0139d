// Stand-in (unreached): a quiet stream close.
package streams;

import java.io.ByteArrayInputStream;

public final class StreamCloser {
    public static void close(ByteArrayInputStream stream) {}
}
