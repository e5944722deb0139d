// Stand-in: Facebook's AccessTokenAppIdPair (app-events key) under an invented name; only dead code uses it.
package events;

public final class AppKey {
}
