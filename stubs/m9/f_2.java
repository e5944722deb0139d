// Stand-in (unreached): FirebaseApp under an obfuscated name.
package m9;

public class f_2 {
    public String b;
    public Options c;

    public void a() {}

    public String c() {
        return null;
    }

    // FirebaseOptions: b = application id, e = GCM sender id.
    public static class Options {
        public String b;
        public String e;
    }
}
