// Stand-in (unreached): Play services Tasks' Continuation under an obfuscated name.
package w7;

public interface a_2 {
    Object o(n_2 task);
}
