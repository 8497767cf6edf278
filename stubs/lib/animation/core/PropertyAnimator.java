// Stand-in for the lib.animation PropertyAnimator (outside library): wraps an ObjectAnimator on a named property.
package lib.animation.core;

import android.animation.ObjectAnimator;

public class PropertyAnimator {
    private final ObjectAnimator animator;

    private PropertyAnimator(ObjectAnimator animator) { this.animator = animator; }

    public static PropertyAnimator ofFloat(Object target, String propertyName, float[] values) {
        return new PropertyAnimator(ObjectAnimator.ofFloat(target, propertyName, values));
    }

    public PropertyAnimator setDuration(long duration) { animator.setDuration(duration); return this; }

    public void start() { animator.start(); }
}
