// Stand-in (unreached): a Firebase analytics connector listener under an obfuscated name.
package nd;

public class a_2 {
}
