// Stand-in: Glide's SizeReadyCallback under an invented name (ImageTarget bridges the real one to it).
package imagesize;

public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
