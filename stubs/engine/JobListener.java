// Stand-in (unreached): Glide's EngineJobListener.
package engine;

public interface JobListener {
}
