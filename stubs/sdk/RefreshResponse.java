// Stand-in (unreached): Facebook SDK's graph response of a token refresh under an invented name.
package sdk;

public class RefreshResponse {
}
