// Stand-in (unreached): Firebase components' Provider under an obfuscated name.
package ta;

public interface b_2 {
    Object get();
}
