// Stand-in (unreached): Firebase components' Deferred.DeferredHandler under an obfuscated name.
package ta;

public interface a_2 {
    void c(b_2 provider);
}
