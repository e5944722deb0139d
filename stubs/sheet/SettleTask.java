// Stand-in (unreached): Material SideSheetBehavior's StateSettlingTracker under an invented name.
package sheet;

public class SettleTask {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void settle(int state) {
    }
}
