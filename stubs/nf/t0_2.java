// Stand-in (unreached): an int-coded library function under an obfuscated name.
package nf;

public class t0_2 {
    public t0_2(int kind) {
    }
}
