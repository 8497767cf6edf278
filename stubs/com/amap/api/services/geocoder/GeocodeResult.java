// Stand-in for the AMap search SDK (com.amap.api.services; the served jar sends every query to AMap's servers): a geocoding answer (the app asks for none; only its listeners take it).
package com.amap.api.services.geocoder;

import java.util.ArrayList;
import java.util.List;

public class GeocodeResult {
    private final List<GeocodeAddress> addresses = new ArrayList<>();

    GeocodeResult() {
    }

    public List<GeocodeAddress> getGeocodeAddressList() { return addresses; }
}
