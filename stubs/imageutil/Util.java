// Stand-in: Glide's com.bumptech.glide.util.Util under an invented name; the real one answers.
package imageutil;

public final class Util {
    private Util() {
    }

    public static boolean isValidDimensions(int width, int height) {
        return com.bumptech.glide.util.Util.isValidDimensions(width, height);
    }
}
