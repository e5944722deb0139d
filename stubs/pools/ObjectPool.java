// Stand-in (unreached): androidx Pools.Pool.
package pools;

public interface ObjectPool {
}
