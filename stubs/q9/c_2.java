// Stand-in (unreached): Firebase analytics connector (listener registration) under an obfuscated name.
package q9;

public class c_2 {
    public a_2 e(nd.a_2 listener) {
        return null;
    }
}
