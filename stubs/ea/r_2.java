// Stand-in (unreached): a Firebase in-app messaging dismiss type under an obfuscated name.
package ea;

public class r_2 {
}
