// Stand-in (unreached): uCrop HorizontalProgressWheelView.ScrollingListener.
package crop;

public interface WheelScrollListener {
    void onScrollStart();

    void onScroll(float delta);

    void onScrollEnd();
}
