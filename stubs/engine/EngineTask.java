// Stand-in (unreached): Glide's EngineJobFactory.
package engine;

import androidx.core.util.Pools;

import executor.WorkExecutor;

public class EngineTask {
    /**
     * Stores none of these, unlike Glide's factory.
     */
    public EngineTask(WorkExecutor diskCacheExecutor, WorkExecutor sourceExecutor, WorkExecutor unlimitedExecutor, WorkExecutor animationExecutor, JobListener jobListener, JobListener resourceListener, Pools.Pool pool) {}
}
