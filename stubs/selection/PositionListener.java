// Stand-in (unreached): a position-changed callback under an invented name.
package selection;

public interface PositionListener {
    void onPositionChanged(int position);
}
