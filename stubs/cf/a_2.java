// Stand-in (unreached): Kotlin's Function0 under an obfuscated name.
package cf;

public interface a_2 {
    Object a();
}
