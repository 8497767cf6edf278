// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served jar loads native GL libraries): many points sharing one icon, kept by the map view.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class MultiPointOverlay extends BaseOverlay {
    private final MultiPointOverlayOptions mOptions;
    private final List<MultiPointItem> mItems = new ArrayList<>();

    public MultiPointOverlay(MultiPointOverlayOptions options) {
        mOptions = options;
    }

    public void setItems(List<MultiPointItem> items) {
        mItems.clear();
        if (items != null) mItems.addAll(items);
        redraw();
    }

    public List<MultiPointItem> getItems() {
        return mItems;
    }

    public BitmapDescriptor getIcon() {
        return mOptions.icon;
    }

    public float getAnchorU() {
        return mOptions.anchorU;
    }

    public float getAnchorV() {
        return mOptions.anchorV;
    }

    public void destroy() {
        mItems.clear();
        remove();
    }
}
