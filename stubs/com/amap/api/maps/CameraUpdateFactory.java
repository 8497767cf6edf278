// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served jar loads native GL libraries): makes camera changes.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate((current, w, h) -> position);
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(latLng, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(latLng, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(current.target, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((current, w, h) -> {
            LatLng sw = bounds.southwest, ne = bounds.northeast;
            LatLng center = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
            double dx = Math.abs(Projection.worldX(ne.longitude, 0) - Projection.worldX(sw.longitude, 0));
            double dy = Math.abs(Projection.worldY(sw.latitude, 0) - Projection.worldY(ne.latitude, 0));
            int aw = Math.max(1, w - 2 * padding), ah = Math.max(1, h - 2 * padding);
            double scale = Math.min(dx > 0 ? aw / dx : Double.MAX_VALUE, dy > 0 ? ah / dy : Double.MAX_VALUE);
            float zoom = scale == Double.MAX_VALUE || w == 0 ? current.zoom : (float) (Math.log(scale) / Math.log(2));
            return new CameraPosition(center, zoom, 0, 0);
        });
    }
}
