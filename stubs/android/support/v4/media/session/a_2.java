// Stand-in (unreached): the Facebook SDK's view-indexing request builder under an obfuscated name.
package android.support.v4.media.session;

public final class a_2 {
    public static Object c(Object tree, Object token, Object appId) {
        return null;
    }
}
