// Stand-in (unreached): a failure helper.
package checks;

public final class Checks {
    public static void fail() {}

    public static void requireItem(Object item) {}
}
