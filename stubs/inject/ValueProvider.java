// Stand-in: the javax.inject-style Provider (get) used by Firebase components and Play's Dagger code, under an invented name.
package inject;

public interface ValueProvider {
    Object get();
}
