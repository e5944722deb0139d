// Stand-in (unreached): Firebase datatransport's Encoding under an obfuscated name.
package g6;

public final class c_2 {
    public String a;

    public c_2(String name) {}
}
