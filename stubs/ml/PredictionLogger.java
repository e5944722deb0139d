// Stand-in (unreached): Facebook SDK on-device model prediction logger under an invented name.
package ml;

public final class PredictionLogger {
    public static void process(String name, String value, float[] features) {
    }
}
