// Stand-in (unreached): an AndroidX activity-host internal under an invented name.
package activity;

public class ActivityHost {
    public static void dispatch(ActivityHost host) {
    }
}
