// Stand-in (unreached): Kotlin's Function1 under an obfuscated name.
package wd;

public interface c_2 {
    Object apply(Object input);
}
