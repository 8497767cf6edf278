// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served jar loads native GL libraries): a marker scale animation.
package com.amap.api.maps.model.animation;

public class ScaleAnimation extends Animation {
    public final float fromX, toX, fromY, toY;

    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }

    public float currentScaleX() {
        return fromX + (toX - fromX) * progress();
    }

    public float currentScaleY() {
        return fromY + (toY - fromY) * progress();
    }
}
