// Stand-in (unreached): media3 Player.Listener.
package app.dispatch;

public interface PlayerEventListener {
}
