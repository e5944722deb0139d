// Stand-in (unreached): Firebase components' Deferred.DeferredHandler.
package inject;

public interface ProviderHandler {
    void handle(Object provider);
}
