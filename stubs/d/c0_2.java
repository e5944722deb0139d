// Stand-in (unreached): an AndroidX activity back-handling entry (d) under an obfuscated name.
package d;

public class c0_2 {
    public l1.e0_2 d;
}
