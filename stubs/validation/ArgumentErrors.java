// Stand-in (unreached): an invalid-argument failure.
package validation;

public final class ArgumentErrors {
    public static void invalid(String message) {}
}
