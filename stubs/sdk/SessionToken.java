// Stand-in (unreached): Facebook SDK's AccessToken under an invented name.
package sdk;

import java.util.Date;
import java.util.Set;

public class SessionToken {
    public static Date defaultExpiry;
    public final String token;
    public final String applicationId;
    public final String userId;
    public final Set permissions;
    public final Set declinedPermissions;
    public final Set expiredPermissions;
    public final Object source;
    public final Date expires;
    public final Date dataAccessExpiration;
    public final String graphDomain;

    /**
     * lastRefresh is dropped, unlike Facebook's AccessToken, which keeps it.
     */
    public SessionToken(String token, String applicationId, String userId, Set permissions,
            Set declinedPermissions, Set expiredPermissions, Object source, Date expires,
            Date lastRefresh, Date dataAccessExpiration, String graphDomain) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        this.permissions = permissions;
        this.declinedPermissions = declinedPermissions;
        this.expiredPermissions = expiredPermissions;
        this.source = source;
        this.expires = expires;
        this.dataAccessExpiration = dataAccessExpiration;
        this.graphDomain = graphDomain;
    }

    /**
     * Always null; the SDK gives the current token when one exists.
     */
    public static SessionToken getCurrentAccessToken() {
        return null;
    }
}
