package pl.bclogic.pulsator4droid.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Stand-in for the pulsator library's layout: c() starts its pulse, a fade in and out that repeats. */
public class PulsatorLayout extends RelativeLayout {
    public final ValueAnimator pulse = ValueAnimator.ofFloat(1f, 0.4f);

    public PulsatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void c() {
        pulse.setDuration(1000);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.addUpdateListener(animator -> setAlpha((float) animator.getAnimatedValue()));
        pulse.start();
    }
}
