// Stand-in (unreached): Facebook SDK's token refresh request callback under an invented name.
package sdk;

public interface RefreshListener {
    void onCompleted(RefreshResponse response);
}
