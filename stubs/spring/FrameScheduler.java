// Stand-in (unreached): dynamicanimation's AnimationHandler.
package spring;

import androidx.collection.SimpleArrayMap;

import app.dispatch.RunnableTask;
import media.ImageLoadListener;

import java.util.ArrayList;

public class FrameScheduler {
    public ImageLoadListener dispatcher;
    /**
     * Null here, unlike the library's list, which starts empty.
     */
    public ArrayList animations;
    public SimpleArrayMap delayedStarts;
    public boolean listDirty;
    public float durationScale;
    public ImageLoadListener scaleListenerHolder;
    public ImageLoadListener choreographerHolder;
    public RunnableTask frameTask;
}
