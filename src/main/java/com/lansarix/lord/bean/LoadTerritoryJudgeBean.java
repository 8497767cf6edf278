/*
 * Records the map zoom, center and radius of the last territory load so later camera moves can be
 * tested against it. isNeedRequest asks for a reload when the zoom changed or the center moved
 * farther than the radius, while isSameTerritory checks whether two points fall in the same tile
 * at level 16. Both constructors build the center from a position bean's lat and lng.
 */
package com.lansarix.lord.bean;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.lansarix.lord.bean.response.CenterPositionBean;
import com.lansarix.lord.bean.response.PositionBean;
import com.lansarix.lord.utils.TileMath;

/**
 * description：判断是否需要请求数据
 */

public class LoadTerritoryJudgeBean {
    /**
     * 缩放级别
     */
    private double zoom;
    /**
     * 中心点
     */
    private LatLng center;
    /**
     * 半径
     */
    private float radius;

    /**
     * The radius arrives as a long and is stored as a float; e.g. 500 becomes 500.0.
     */
    public LoadTerritoryJudgeBean(PositionBean positionBean, float zoom, long radius) {
        this.zoom = zoom;
        this.center = new LatLng(positionBean.getLat(), positionBean.getLng());
        this.radius = radius;
    }

    public LoadTerritoryJudgeBean(CenterPositionBean positionBean, float zoom, float radius) {
        this.zoom = zoom;
        this.center = new LatLng(positionBean.getLat(),positionBean.getLng());
        this.radius = radius;
    }

    public LatLng getCenter() {
        return center;
    }

    public float getRadius() {
        return radius;
    }

    public double getZoom() {
        return zoom;
    }

    /**
     * 判断当前移动的中心点距离上次请求数据的范围大小
     */
    public boolean isNeedRequest(float zoom, LatLng centerPointLatLng) {
        // Exact equality after the float argument widens to double, so any zoom change, however
        // small, forces a request.
        if (this.zoom != zoom) {
            return true;
        }else{
            // Straight-line distance in meters from AMap; e.g. with radius 500, a move of 600 m
            // returns true and 400 m returns false.
            return AMapUtils.calculateLineDistance(this.center, centerPointLatLng) > radius;
        }
    }

    public boolean isSameTerritory(LatLng centerPointLatLng) {
        // Both points use the same tile conversion at fixed level 16 regardless of the stored
        // zoom, and only the first two array elements are compared.
        int[] centerPoint = TileMath.latLngToTile(center.latitude,center.longitude, 16);
        int[] targetPoint = TileMath.latLngToTile(centerPointLatLng.latitude,centerPointLatLng.longitude,16);

        if ((centerPoint[0] == targetPoint[0]) && (centerPoint[1] == targetPoint[1])) {
            return true;
        }

        return false;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "LoadTerritoryJudgeBean{" +
                "zoom=" + zoom +
                ", center=" + center +
                ", radius=" + radius +
                '}';
    }
}
