// Stand-in (unreached): an RxJava-like function under an obfuscated name.
package u;

public class b_2 {
}
