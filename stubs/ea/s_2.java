// Stand-in (unreached): a Firebase in-app messaging render error reason under an obfuscated name.
package ea;

public class s_2 {
}
