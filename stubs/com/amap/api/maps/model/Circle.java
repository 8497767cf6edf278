// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served jar loads native GL libraries): a circle (radius in metres) kept by the map view.
package com.amap.api.maps.model;

public final class Circle extends BaseOverlay {
    private final LatLng mCenter;
    private final double mRadius;
    private final int mFillColor, mStrokeColor;
    private final float mStrokeWidth;

    public Circle(CircleOptions options) {
        mCenter = options.center;
        mRadius = options.radius;
        mFillColor = options.fillColor;
        mStrokeColor = options.strokeColor;
        mStrokeWidth = options.strokeWidth;
        zIndex = options.zIndex;
    }

    public LatLng getCenter() {
        return mCenter;
    }

    public double getRadius() {
        return mRadius;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public float getStrokeWidth() {
        return mStrokeWidth;
    }
}
