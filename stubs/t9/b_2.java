// Stand-in (unreached): Firebase components' Component under an obfuscated name.
package t9;

public class b_2 {
    public e_2 f;
}
