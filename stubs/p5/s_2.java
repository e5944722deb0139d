// Stand-in (unreached): Facebook SDK's fetched app settings under an obfuscated name.
package p5;

public class s_2 {
    public boolean g;
}
