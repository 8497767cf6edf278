/*
 * Remembers the zoom and center of the last unit load and decides from them whether a new load is
 * needed.
 */
package com.lansarix.lord.bean;

import com.amap.api.maps.model.LatLng;
import com.lansarix.lord.utils.TileMath;

/**
 * description：判断是否需要请求数据
 */

public class LoadUnitJudgeBean {
    /**
     * 缩放级别
     */
    private double zoom;
    /**
     * 中心点
     */
    private LatLng center;

    /**
     * Keeps the given LatLng reference; the center is never replaced after construction.
     */
    public LoadUnitJudgeBean(float zoom, LatLng center) {
        this.zoom = zoom;
        this.center = center;
    }

    /**
     * 缩放级别改变或中心点移出上次请求时所在的瓦片时需要请求
     */
    public boolean isNeedRequest(float zoom, LatLng centerPointLatLng) {
        if (this.zoom != zoom) {
            return true;
        }
        // Tiles are computed at fixed level 16, so moving within one tile at the same zoom needs
        // no request.
        int[] centerPoint = TileMath.latLngToTile(center.latitude,center.longitude, 16);
        int[] targetPoint = TileMath.latLngToTile(centerPointLatLng.latitude,centerPointLatLng.longitude,16);

        if ((centerPoint[0] == targetPoint[0]) && (centerPoint[1] == targetPoint[1])) {
            return false;
        }

        return true;
    }
}
