// Stand-in (unreached): Facebook SDK's data-processing restriction check under an invented name.
package features;

public final class Restrictions {
    public static boolean isRestricted() {
        return false;
    }
}
