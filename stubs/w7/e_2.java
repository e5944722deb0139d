// Stand-in (unreached): Play services Tasks' OnSuccessListener under an obfuscated name.
package w7;

public interface e_2 {
    void c(Object result);
}
