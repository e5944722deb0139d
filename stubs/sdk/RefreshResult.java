// Stand-in (unreached): Facebook SDK's access-token refresh result under an invented name.
package sdk;

public class RefreshResult {
    public String accessToken;
    public int expiresAt;
    public int expiresIn;
    public Long dataAccessExpirationTime;
    public String graphDomain;
}
