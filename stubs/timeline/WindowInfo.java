// Stand-in (unreached): media3 Timeline.Window.
package timeline;

public class WindowInfo {
}
