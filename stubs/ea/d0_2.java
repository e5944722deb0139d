// Stand-in (unreached): a Firebase in-app messaging analytics event type under an obfuscated name.
package ea;

public class d0_2 {
}
