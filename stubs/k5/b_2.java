// Stand-in (unreached): a file-download source under an obfuscated name.
package k5;

public class b_2 {
}
