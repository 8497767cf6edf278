// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served jar loads native GL libraries): Web-Mercator conversion between coordinates and screen pixels.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

public class Projection {
    private final AMap mMap;

    Projection(AMap map) {
        mMap = map;
    }

    static double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    static double worldX(double lng, float zoom) {
        return (lng + 180) / 360 * worldSize(zoom);
    }

    static double worldY(double lat, float zoom) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * worldSize(zoom);
    }

    static LatLng fromWorld(double x, double y, float zoom) {
        double size = worldSize(zoom);
        double lng = x / size * 360 - 180;
        double n = Math.PI - 2 * Math.PI * y / size;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), lng);
    }

    /**
     * This stub ignores the camera's tilt and bearing, so points are placed as on a flat, north-up
     * map, while AMap's projection follows the map's rotation and tilt.
     */
    public Point toScreenLocation(LatLng latLng) {
        CameraPosition c = mMap.getCameraPosition();
        double x = worldX(latLng.longitude, c.zoom) - worldX(c.target.longitude, c.zoom) + mMap.width / 2.0;
        double y = worldY(latLng.latitude, c.zoom) - worldY(c.target.latitude, c.zoom) + mMap.height / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        CameraPosition c = mMap.getCameraPosition();
        double x = worldX(c.target.longitude, c.zoom) + point.x - mMap.width / 2.0;
        double y = worldY(c.target.latitude, c.zoom) + point.y - mMap.height / 2.0;
        return fromWorld(x, y, c.zoom);
    }

    /** Metres covered by one screen pixel at the camera's latitude. */
    public float toMapLenWithWin(int pixels) {
        CameraPosition c = mMap.getCameraPosition();
        return (float) (pixels * Math.cos(Math.toRadians(c.target.latitude)) * 2 * Math.PI * 6378137.0 / worldSize(c.zoom));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(0, mMap.height));
        LatLng nearRight = fromScreenLocation(new Point(mMap.width, mMap.height));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(mMap.width, 0));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }
}
