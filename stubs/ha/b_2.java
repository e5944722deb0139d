// Stand-in (unreached): Dagger's Factory (get()) under an obfuscated name.
package ha;

public interface b_2 {
    Object get();
}
