// Stand-in (unreached): media3 DefaultTimeBar.
package app.dispatch;

public class TimeBarView {
    public void refresh() {}

    /**
     * Ignored here; media3's DefaultTimeBar stores the position and redraws.
     */
    public void setPosition(long position) {}

    public void setBufferedPosition(long bufferedPosition) {}
}
