// Stand-in (unreached): a holder of a pager under an invented name.
package pager;

public class PremiumLockState {
    public Object pager;
}
