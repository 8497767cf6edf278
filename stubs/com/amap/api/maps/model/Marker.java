// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served jar loads native GL libraries): a marker kept by the map view.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

public final class Marker extends BaseOverlay {
    private final MarkerOptions mOptions;
    private Object mObject;
    private boolean mClickable = true;
    private boolean mInfoWindowShown;
    private Animation mAnimation;

    public Marker(MarkerOptions options) {
        mOptions = options;
        zIndex = options.zIndex;
        visible = options.visible;
    }

    public LatLng getPosition() {
        return mOptions.position;
    }

    public void setPosition(LatLng position) {
        mOptions.position = position;
        redraw();
    }

    public String getTitle() {
        return mOptions.title;
    }

    public String getSnippet() {
        return mOptions.snippet;
    }

    public BitmapDescriptor getIcon() {
        return mOptions.icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        mOptions.icon = icon;
        redraw();
    }

    public float getAnchorU() {
        return mOptions.anchorU;
    }

    public float getAnchorV() {
        return mOptions.anchorV;
    }

    public Object getObject() {
        return mObject;
    }

    public void setObject(Object object) {
        mObject = object;
    }

    public boolean isClickable() {
        return mClickable;
    }

    public void setClickable(boolean clickable) {
        mClickable = clickable;
    }

    public void setFlat(boolean flat) {
        mOptions.flat = flat;
    }

    public void showInfoWindow() {
        mInfoWindowShown = true;
        redraw();
    }

    public void hideInfoWindow() {
        mInfoWindowShown = false;
        redraw();
    }

    public boolean isInfoWindowShown() {
        return mInfoWindowShown;
    }

    public void setAnimation(Animation animation) {
        mAnimation = animation;
    }

    public boolean startAnimation() {
        if (mAnimation == null) return false;
        mAnimation.start();
        redraw();
        return true;
    }

    public void destroy() {
        remove();
        mObject = null;
    }
}
