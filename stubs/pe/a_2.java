// Stand-in (unreached): javax.inject.Provider under an obfuscated name.
package pe;

public interface a_2 {
    Object get();
}
