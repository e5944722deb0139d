// Stand-in (unreached): Firebase datatransport's Priority under an obfuscated name.
package g6;

public enum d_2 {
}
