// Stand-in (unreached): okio's Buffer under an obfuscated name.
package hg;

public class i_2 {
    public long p;
}
