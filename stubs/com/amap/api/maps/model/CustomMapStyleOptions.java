// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served jar loads native GL libraries): a custom map style.
package com.amap.api.maps.model;

public class CustomMapStyleOptions {
    private boolean enable = true;
    private byte[] styleData;

    public CustomMapStyleOptions setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public boolean isEnable() {
        return enable;
    }

    public CustomMapStyleOptions setStyleData(byte[] styleData) {
        this.styleData = styleData;
        return this;
    }

    public byte[] getStyleData() {
        return styleData;
    }
}
