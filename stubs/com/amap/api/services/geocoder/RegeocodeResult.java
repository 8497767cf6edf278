// Stand-in for the AMap search SDK (com.amap.api.services; the served jar sends every query to AMap's servers): a reverse-geocoding answer.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeQuery query;
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeQuery getRegeocodeQuery() { return query; }

    public RegeocodeAddress getRegeocodeAddress() { return address; }
}
