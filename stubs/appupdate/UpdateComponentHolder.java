// Stand-in: the static holder of Play in-app update's component (AppUpdateManagerFactory's) under an invented name.
package appupdate;

public final class UpdateComponentHolder {
    public static UpdateComponent component;

    private UpdateComponentHolder() {
    }
}
