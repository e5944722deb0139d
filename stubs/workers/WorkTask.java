// Stand-in (unreached): a work task.
package workers;

public class WorkTask {
    public void execute() {}
}
