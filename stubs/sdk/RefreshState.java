// Stand-in (unreached): Facebook SDK's per-token refresh state under an invented name.
package sdk;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class RefreshState {
    public RefreshResult result;
    public SessionToken token;
    public AtomicBoolean permissionsFetched;
    public Set permissions;
    public Set declinedPermissions;
    public Set expiredPermissions;
    public TokenManagers owner;
}
