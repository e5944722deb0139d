// Stand-in (unreached): a tap-time holder under an invented name.
package taps;

public class TapTracker {
    public long previousTap;
    public long lastTap;
}
