// Stand-in (unreached): media3 PlayerControlViewLayoutManager's posted relayout.
package app.dispatch;

public class LayoutUpdateTask implements Runnable {
    public LayoutUpdateTask(ControlsLayout layout, int kind) {}

    @Override
    public void run() {}
}
