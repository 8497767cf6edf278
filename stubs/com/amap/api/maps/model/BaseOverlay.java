// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served jar loads native GL libraries): what every overlay shares; the map view that holds it
// gives it its list and a redraw hook.
package com.amap.api.maps.model;

import java.util.List;

public abstract class BaseOverlay {
    private static int sNextId;
    protected final String overlayName = getClass().getSimpleName() + (sNextId++);
    private List<BaseOverlay> mOwner;
    private Runnable mRedraw;
    protected float zIndex;
    protected boolean visible = true;

    public void attach(List<BaseOverlay> owner, Runnable redraw) {
        mOwner = owner;
        mRedraw = redraw;
    }

    protected void redraw() {
        if (mRedraw != null) mRedraw.run();
    }

    public String getId() {
        return overlayName;
    }

    public void remove() {
        if (mOwner != null) mOwner.remove(this);
        mOwner = null;
        redraw();
    }

    public boolean isRemoved() {
        return mOwner == null;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        redraw();
    }
}
