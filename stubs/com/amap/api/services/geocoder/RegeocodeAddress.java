// Stand-in for the AMap search SDK (com.amap.api.services; the served jar sends every query to AMap's servers): the address of a point, taken from the nearest kept place, with the kept places around it.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {
    private final PoiItem nearest;
    private final List<PoiItem> pois;

    RegeocodeAddress(PoiItem nearest, List<PoiItem> pois) {
        this.nearest = nearest;
        this.pois = pois;
    }

    /** AMap answers addresses inside China only. */
    public String getCountry() { return "中国"; }

    public String getProvince() { return nearest.getProvinceName(); }

    public String getCity() { return nearest.getCityName(); }

    public String getDistrict() { return nearest.getAdName(); }

    public String getTownship() { return nearest.getSnippet(); }

    public StreetNumber getStreetNumber() { return new StreetNumber(nearest.getSnippet(), ""); }

    public String getFormatAddress() { return getProvince() + getCity() + getDistrict() + getTownship(); }

    public List<PoiItem> getPois() { return pois; }
}
