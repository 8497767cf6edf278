// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served jar loads native GL libraries): a polygon kept by the map view.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon extends BaseOverlay {
    private final List<LatLng> mPoints;
    private int mFillColor, mStrokeColor;
    private final float mStrokeWidth;

    public Polygon(PolygonOptions options) {
        mPoints = new ArrayList<>(options.points);
        mFillColor = options.fillColor;
        mStrokeColor = options.strokeColor;
        mStrokeWidth = options.strokeWidth;
        zIndex = options.zIndex;
        visible = options.visible;
    }

    public List<LatLng> getPoints() {
        return mPoints;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public void setFillColor(int color) {
        mFillColor = color;
        redraw();
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public float getStrokeWidth() {
        return mStrokeWidth;
    }

    /** Ray casting on latitude/longitude. */
    public boolean contains(LatLng point) {
        boolean inside = false;
        for (int i = 0, j = mPoints.size() - 1; i < mPoints.size(); j = i++) {
            LatLng a = mPoints.get(i), b = mPoints.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }
}
