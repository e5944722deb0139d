// Stand-in (unreached): Facebook SDK's view-click tracking hook under an invented name.
package tracks;

public final class TrackViewClicks {
    public static void onTrackViewClicked() {
    }
}
