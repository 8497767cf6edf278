// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served jar loads native GL libraries): an image laid on the ground, kept by the map view.
package com.amap.api.maps.model;

public final class GroundOverlay extends BaseOverlay {
    private final BitmapDescriptor mImage;
    private final LatLngBounds mBounds;
    private final float mTransparency;

    public GroundOverlay(GroundOverlayOptions options) {
        mImage = options.image;
        mBounds = options.bounds;
        mTransparency = options.transparency;
        zIndex = options.zIndex;
    }

    public BitmapDescriptor getImage() {
        return mImage;
    }

    public LatLngBounds getBounds() {
        return mBounds;
    }

    public float getTransparency() {
        return mTransparency;
    }

    public void destroy() {
        remove();
    }
}
