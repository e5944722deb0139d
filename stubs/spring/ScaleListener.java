// Stand-in (unreached): dynamicanimation's duration-scale listener.
package spring;

import android.animation.ValueAnimator;

public interface ScaleListener extends ValueAnimator.DurationScaleChangeListener {
}
