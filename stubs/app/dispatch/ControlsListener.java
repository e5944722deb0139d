// Stand-in (unreached): media3 PlayerControlView's component listener.
package app.dispatch;

public interface ControlsListener {
}
