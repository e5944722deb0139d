// Stand-in (unreached): Facebook SDK's FeatureManager.Callback under an invented name.
package features;

public interface FeatureCallback {
    void onCompleted(boolean enabled);
}
