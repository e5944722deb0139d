// Stand-in (unreached): dynamicanimation's AnimationHandler.
package spring;

import app.dispatch.RunnableTask;
import collection.LookupMap;
import media.ImageLoadListener;

import java.util.ArrayList;

public class FrameScheduler {
    public ImageLoadListener dispatcher;
    public ArrayList animations;
    public LookupMap delayedStarts;
    public boolean listDirty;
    public float durationScale;
    public ImageLoadListener scaleListenerHolder;
    public ImageLoadListener choreographerHolder;
    public RunnableTask frameTask;
}
