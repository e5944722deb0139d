// Stand-in (unreached): an image job's state.
package jobs;

public class JobState {
    public boolean cancelled;
    public boolean finished;
}
