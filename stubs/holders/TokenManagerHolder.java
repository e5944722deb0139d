// Stand-in (unreached): Facebook SDK's lazy AccessTokenManager holder under an invented name.
package holders;

public class TokenManagerHolder {
    public sdk.TokenManagers get() {
        return null;
    }
}
