// Stand-in (unreached): Facebook SDK's UserSettingsManager under an invented name.
package sdk;

public final class UserSettings {
    public static boolean isEnabled() {
        return false;
    }
}
