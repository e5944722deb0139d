// Stand-in (unreached): Glide's delayed job.
package engine;

import media.ImageLoadListener;

public class DelayedJob {
    public ImageLoadListener listener;
    public Object pending;
}
