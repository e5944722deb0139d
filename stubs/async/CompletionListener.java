// Stand-in (unreached): a completion callback.
package async;

public interface CompletionListener {
    void onComplete(Operation operation);
}
