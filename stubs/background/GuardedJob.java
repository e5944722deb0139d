// Stand-in (unreached): a background job run under the crash guard.
package background;

public class GuardedJob {
    public void execute() {}
}
