/*
 * Puts a list of AMap points of interest on a map as markers and moves the camera to show them.
 * The constructor keeps the map and the list. addMarkers adds one marker per point and records it
 * so removeMarkers can take the markers off again. zoomToFit centres on a single point or fits the
 * bounds of several.
 */
package com.lansarix.lord.error;

import android.graphics.BitmapFactory;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.lansarix.common.application.BaseApplication;
import com.lansarix.lord.R;

import java.util.ArrayList;
import java.util.List;

public class PoiMarkerManager {

    private AMap aMap;
    private List<PoiItem> poiItems;
    /**
     * Markers added by addMarkers, in point order; removeMarkers takes them off the map but leaves
     * them in this list.
     */
    private ArrayList<Marker> markers = new ArrayList<>();

    public PoiMarkerManager(AMap aMap, List<PoiItem> poiItems) {
        this.aMap = aMap;
        this.poiItems = poiItems;
    }

    /**
     * Decodes the icon bitmap afresh on each call, so once per marker.
     */
    private BitmapDescriptor createMarkerIcon() {
        return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(),
                R.drawable.icon_poi_marker));
    }

    private LatLngBounds buildBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < poiItems.size(); i++) {
            b.include(new LatLng(poiItems.get(i).getLatLonPoint().getLatitude(), poiItems.get(i).getLatLonPoint().getLongitude()));
        }
        return b.build();
    }

    public void addMarkers() {
        try {
            for (int i = 0; i < poiItems.size(); i++) {
                Marker marker = aMap.addMarker(createMarkerOptions(i));
                // The marker carries its index into the point list as its object.
                marker.setObject(i);
                markers.add(marker);
            }
        } catch (Throwable e) {
            // A failure ends the loop, so markers added before it stay on the map and in the list.
            e.printStackTrace();
        }
    }

    public void removeMarkers() {
        for (Marker mark : markers) {
            mark.remove();
        }
    }

    public void zoomToFit() {
        try {
            // A null or empty list, or a null map, leaves the camera unchanged.
            if (poiItems != null && poiItems.size() > 0) {
                if (aMap == null) {
                    return;
                }
                // One point gives no area to fit, so the camera centres on it at zoom 13. Two or
                // more points are fitted into their bounding box with 30 pixels of padding.
                if (poiItems.size() == 1) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(poiItems.get(0).getLatLonPoint().getLatitude(), poiItems.get(0).getLatLonPoint().getLongitude()), 13f));
                } else {
                    LatLngBounds bounds = buildBounds();
                    aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 30));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Protected so that a subclass can supply other marker titles; getSnippetAt works the same way
     * for the snippet.
     */
    protected String getTitleAt(int index) {
        return poiItems.get(index).getTitle();
    }

    protected String getSnippetAt(int index) {
        return poiItems.get(index).getSnippet();
    }

    private MarkerOptions createMarkerOptions(int index) {
        return new MarkerOptions()
                .position(new LatLng(poiItems.get(index).getLatLonPoint().getLatitude(), poiItems.get(index).getLatLonPoint().getLongitude())).title(getTitleAt(index)).snippet(getSnippetAt(index))
                .icon(createMarkerIcon());
    }

}
