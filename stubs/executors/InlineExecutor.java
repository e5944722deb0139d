// Stand-in (unreached): Firebase concurrent's direct executor.
package executors;

public final class InlineExecutor {
    public static InlineExecutor INSTANCE;
}
