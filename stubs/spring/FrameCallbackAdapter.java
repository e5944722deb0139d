// Stand-in (unreached): dynamicanimation's frame callback.
package spring;

import android.view.Choreographer;

import app.dispatch.RunnableTask;

public class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public FrameCallbackAdapter(RunnableTask frameTask) {}

    /**
     * Runs no task here, unlike dynamicanimation's callback.
     */
    @Override
    public void doFrame(long frameTimeNanos) {}
}
