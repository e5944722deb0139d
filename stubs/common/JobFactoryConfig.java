// Stand-in (unreached): Glide's engine job factory inputs.
package common;

public class JobFactoryConfig {
    public Object diskCacheExecutor;
    public Object sourceExecutor;
    public Object unlimitedExecutor;
    public Object animationExecutor;
    public Object jobListener;
    public Object resourceListener;
    public Object pool;
}
