// Stand-in (unreached): Kotlin's IntProgression under an obfuscated name.
package jf;

public class c_2 {
    public c_2(int first, int last, int step) {}
}
