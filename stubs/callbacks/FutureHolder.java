// Stand-in (unreached): the holder of a delegating future.
package callbacks;

public class FutureHolder {
    public Object future;
}
