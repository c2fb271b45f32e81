/*
 * Maps each frame's animated fraction onto a ring's scale and alpha, so one animator drives both
 * the growth and the fade together.
 */
package anim;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Drives a pulse ring from its animator's 0 to 1 fraction: the ring grows from 60% to 140% of its
 * size while it fades out. Mode 1, the ring pulse, is the one MockSessionActivity attaches.
 */
public final class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ImageView ring;

    public PulseUpdateListener(int mode, ImageView ring) {
        this.mode = mode;
        this.ring = ring;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator with float values; at fraction 0.5 the scale is 0.6 + 0.4 =
        // 1.0 and the alpha is 0.5.
        float fraction = (Float) animation.getAnimatedValue();
        this.ring.setScaleX(0.6f + (0.8f * fraction));
        this.ring.setScaleY(0.6f + (0.8f * fraction));
        this.ring.setAlpha(1.0f - fraction);
    }
}
