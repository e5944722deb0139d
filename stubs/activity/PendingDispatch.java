// Stand-in (unreached): an AndroidX activity pending-dispatch internal under an invented name.
package activity;

public class PendingDispatch {
}
