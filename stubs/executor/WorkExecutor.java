// Stand-in (unreached): Glide's GlideExecutor.
package executor;

public class WorkExecutor {
}
