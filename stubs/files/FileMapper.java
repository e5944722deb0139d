// Stand-in (unreached): androidx TypefaceCompatUtil.mmap.
package files;

import android.content.Context;

import java.nio.MappedByteBuffer;

public final class FileMapper {
    /**
     * Always null, which TypefaceCompatUtil.mmap returns only when mapping fails.
     */
    public static MappedByteBuffer map(Context context, Object source) {
        return null;
    }
}
