// Stand-in (unreached): Kotlin's ContinuationImpl under an obfuscated name.
package ve;

public abstract class c_2 {
    public c_2(c_2 completion) {}

    public abstract Object n(Object result);
}
