// Stand-in (unreached): Kotlin's Intrinsics (areEqual) under an obfuscated name.
package df;

public final class i_2 {
    /**
     * Always false, where Kotlin's areEqual is true for equal values.
     */
    public static boolean a(Object first, Object second) {
        return false;
    }
}
