// Stand-in (unreached): an RxJava-like Maybe under an obfuscated name.
package sd;

public abstract class f_2 {
    public static f_2 a(Object value) {
        return null;
    }

    public f_2 d(f_2 other) {
        return this;
    }
}
