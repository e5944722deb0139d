// Stand-in (unreached): a two-flag toggle state.
package toggle;

public class ToggleState {
    public boolean active;
    public boolean paused;
}
