/*
 * Click listener bound to one PlayerView for its lifetime; each click calls that view's h method.
 * None of the Player.Listener or ControlsListener callbacks are overridden here.
 */
package app.dispatch;

import android.view.View;

import androidx.media3.common.Player;

import app.dispatch.PlayerView;

public final class PlayerClickListener implements View.OnClickListener, Player.Listener, ControlsListener {
    public final PlayerView playerView;

    public PlayerClickListener(PlayerView playerView) {
        this.playerView = playerView;
        new timeline.WindowInfo();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = PlayerView.R;
        this.playerView.h();
    }
}
