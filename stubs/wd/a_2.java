// Stand-in (unreached): Kotlin's Function0 under an obfuscated name.
package wd;

public interface a_2 {
    void run();
}
