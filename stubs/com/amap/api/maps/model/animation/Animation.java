// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served jar loads native GL libraries): a marker animation.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public abstract class Animation {
    protected long duration = 500;
    protected Interpolator interpolator;
    private long startTime = -1;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void start() {
        startTime = android.os.SystemClock.uptimeMillis();
    }

    /** Progress 0..1 of the running animation (1 once finished or never started). */
    public float progress() {
        if (startTime < 0 || duration <= 0) return 1f;
        float t = Math.min(1f, (android.os.SystemClock.uptimeMillis() - startTime) / (float) duration);
        return interpolator == null ? t : interpolator.getInterpolation(t);
    }
}
