// Stand-in: Glide's custom Target (BaseTarget) under an invented name; Glide calls the real Target methods, which lead to the code's own.
package imagetarget;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.transition.Transition;

import imagesize.SizeReadyCallback;

@SuppressWarnings("deprecation")
public abstract class ImageTarget extends BaseTarget<Object> {

    public abstract void getSize(SizeReadyCallback cb);

    public abstract void removeCallback(SizeReadyCallback cb);

    public abstract void onResourceReady(Object resource);

    @Override
    public final void getSize(com.bumptech.glide.request.target.SizeReadyCallback cb) {
        getSize((SizeReadyCallback) cb::onSizeReady);
    }

    @Override
    public final void removeCallback(com.bumptech.glide.request.target.SizeReadyCallback cb) {
        removeCallback((SizeReadyCallback) cb::onSizeReady);
    }

    @Override
    public final void onResourceReady(Object resource, Transition<? super Object> transition) {
        onResourceReady(resource);
    }
}
