// Stand-in (unreached): AndroidX ViewDragHelper under an invented name.
package drag;

public class DragHelper {
    /**
     * Always false, meaning settling is done, where ViewDragHelper returns true while a settle is
     * still running.
     */
    public boolean continueSettling() {
        return false;
    }
}
