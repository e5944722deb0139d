// Stand-in (unreached): emoji2's MetadataRepo.
package state;

import android.graphics.Typeface;

public class PremiumLockState {
    public Object executor;

    /**
     * Both arguments are ignored here, unlike the library, which keeps them.
     */
    public PremiumLockState(Typeface typeface, Object metadata) {}
}
