/*
 * Adds nothing, so BackPressCallback can be instantiated directly.
 */
package app.navigation;

public final class DefaultBackCallback extends BackPressCallback {
}
