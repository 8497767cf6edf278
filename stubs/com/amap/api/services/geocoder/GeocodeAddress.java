// Stand-in for the AMap search SDK (com.amap.api.services; the served jar sends every query to AMap's servers): a geocoded address (the app asks for none; only its listeners take it).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final LatLonPoint point;

    GeocodeAddress(LatLonPoint point) {
        this.point = point;
    }

    public LatLonPoint getLatLonPoint() { return point; }
}
