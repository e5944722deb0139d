// Stand-in (unreached): Facebook SDK codeless indexing logger under an invented name.
package indexing;

public final class IndexingLogger {
}
