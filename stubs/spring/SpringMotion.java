// Stand-in (unreached): dynamicanimation's SpringAnimation.
package spring;

import java.util.ArrayList;

public class SpringMotion {
    public long lastFrameTime;
    public float value;
    public float velocity;
    public float pendingPosition;
    public boolean endRequested;
    public boolean running;
    public boolean startValueSet;
    public SpringModel spring;
    public ArrayList endListeners;

    /**
     * Null here; dynamicanimation always returns a handler.
     */
    public static FrameScheduler scheduler() {
        return null;
    }

    public void setValue(float value) {}
}
