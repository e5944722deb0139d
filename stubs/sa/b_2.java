// Stand-in (unreached): Firebase in-app messaging's RateLimit model under an obfuscated name.
package sa;

public class b_2 {
}
