// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served jar loads native GL libraries): a camera change, worked out against the map's current camera and size.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Step {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    final Step step;

    CameraUpdate(Step step) {
        this.step = step;
    }
}
