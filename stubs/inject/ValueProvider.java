// Stand-in: the javax.inject-style Provider (get) used by Firebase components, under an invented name.
package inject;

public interface ValueProvider {
    Object get();
}
