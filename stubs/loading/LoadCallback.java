// Stand-in (unreached): emoji2 EmojiCompat.MetadataRepoLoaderCallback.
package loading;

import state.PremiumLockState;

public interface LoadCallback {
    void onLoaded(PremiumLockState repo);

    void onFailed(Throwable error);
}
