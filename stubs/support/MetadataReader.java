// Stand-in (unreached): emoji2's MetadataListReader.
package support;

import java.nio.MappedByteBuffer;

public final class MetadataReader {
    public static Object read(MappedByteBuffer buffer) {
        // Always null here, unlike the library, which parses the buffer.
        return null;
    }
}
