// Stand-in (unreached): media3's spherical surface holder.
package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.HashSet;
import java.util.Set;

public class SurfaceOwner {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final Set listeners = new HashSet();
}
