// Stand-in (unreached): a library's failure helper under an invented name.
package errors;

public final class Errors {
    public static void fail(String message) {
    }
}
