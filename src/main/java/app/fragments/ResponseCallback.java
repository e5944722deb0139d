/*
 * Holds only the `HomeFragment`. Its type, not its content, tells `ServiceContext` to draw service
 * tiles.
 */
package app.fragments;

/**
 * Callback of the home service grid; it carries the fragment the tiles belong to.
 */
public final class ResponseCallback {
    public final HomeFragment fragment;

    public ResponseCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
