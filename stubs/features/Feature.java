// Stand-in (unreached): Facebook SDK's FeatureManager.Feature under an invented name.
package features;

public enum Feature {
    CrashShield,
    ThreadCheck,
    CrashReport,
    ErrorReport,
    AnrReport
}
