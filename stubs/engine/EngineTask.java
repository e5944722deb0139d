// Stand-in (unreached): Glide's EngineJobFactory.
package engine;

import executor.WorkExecutor;
import pools.ObjectPool;

public class EngineTask {
    public EngineTask(WorkExecutor diskCacheExecutor, WorkExecutor sourceExecutor, WorkExecutor unlimitedExecutor, WorkExecutor animationExecutor, JobListener jobListener, JobListener resourceListener, ObjectPool pool) {}
}
