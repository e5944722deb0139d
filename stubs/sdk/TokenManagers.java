// Stand-in (unreached): Facebook SDK's AccessTokenManager (current token, refresh flag) under an invented name.
package sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public class TokenManagers {
    public static holders.TokenManagerHolder instance;
    public SessionToken current;
    public final AtomicBoolean refreshing = new AtomicBoolean();

    /**
     * Empty; the SDK's manager keeps the token.
     */
    public void setCurrent(SessionToken token, boolean save) {
    }
}
