// Stand-in (unreached): Facebook SDK's FeatureManager under an invented name.
package features;

public final class FeatureManager {
    public static boolean isEnabled(Feature feature) {
        return false;
    }

    /**
     * Never calls the callback, where the SDK's checkFeature always reports back through it.
     */
    public static void checkFeature(FeatureCallback callback, Feature feature) {
    }
}
