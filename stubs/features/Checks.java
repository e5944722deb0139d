// Stand-in (unreached): Facebook SDK's request-batch validation under an invented name.
package features;

public final class Checks {
    public static void requireValid(sdk.RequestBatch batch) {
    }
}
