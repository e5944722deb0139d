// Stand-in (unreached): Firebase components' ComponentContainer under an obfuscated name.
package a3;

public interface a_2 {
    Object a(Class type);
}
