// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served jar loads native GL libraries): a line kept by the map view.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline extends BaseOverlay {
    private final List<LatLng> mPoints;
    private final float mWidth;
    private final int mColor;
    private final boolean mDotted;

    public Polyline(PolylineOptions options) {
        mPoints = new ArrayList<>(options.points);
        mWidth = options.width;
        mColor = options.color;
        mDotted = options.dottedLine;
        zIndex = options.zIndex;
    }

    public List<LatLng> getPoints() {
        return mPoints;
    }

    public float getWidth() {
        return mWidth;
    }

    public int getColor() {
        return mColor;
    }

    public boolean isDottedLine() {
        return mDotted;
    }
}
