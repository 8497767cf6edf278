// Stand-in for the AMap search SDK (com.amap.api.services; the served jar sends every query to AMap's servers): reverse geocoding over the places kept in memory (core.Places), answered on the main looper.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) { this.listener = listener; }

    /** The address of the nearest kept place, with the kept places within the query's radius; no address when none is kept. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        List<PoiItem> all = Places.near(query.getPoint(), -1);
        RegeocodeAddress address = all.isEmpty() ? null : new RegeocodeAddress(all.get(0), Places.near(query.getPoint(), query.getRadius()));
        RegeocodeResult result = new RegeocodeResult(query, address);
        OnGeocodeSearchListener l = listener;
        if (l != null) Places.answer(() -> l.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }
}
