/*
 * Places a crown marker at the centre of each territory's zoom-16 tile, keyed by territory id so
 * that no id gets two markers. updateTerritory adds the marker when the current user owns the
 * territory and removes it otherwise. As with dwellers, refreshIcons rebuilds one shared scaled
 * icon, and one MarkerOptions object is reused for each build. Crowns sit at z-index 100, above
 * dwellers and below announcements.
 */
package com.lansarix.lord.utils.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.lansarix.common.utils.BitmapUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.TerritoryBean;
import com.lansarix.lord.utils.BoundingBox;
import com.lansarix.lord.utils.TileMath;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TerritoryMarkers extends BaseMapManager {

    /**
     * Territory id to its marker; this holds at most one marker per id.
     */
    private Map<String, Marker> markersById = new HashMap<>();
    private Bitmap crownBitmap;
    private MarkerOptions baseOptions;
    private BitmapDescriptor icon;

    public TerritoryMarkers(Context context, AMap map) {
        super(context, map);
    }

    public void addTerritories(List<TerritoryBean> territories) {
        if (territories == null || territories.size() <= 0) {
            return;
        }
        for (int i = 0; i < territories.size(); i++) {
            TerritoryBean territory = territories.get(i);
            addMarker(territory);
        }
    }

    /**
     * Compares the owner with the user id read when this object was built; a null territory counts
     * as not owned.
     */
    public boolean isOwnedBy(TerritoryBean territory) {
        return territory != null && uid.equals(territory.getOwner());
    }

    /**
     * Removing an id that has no marker does nothing.
     */
    public void updateTerritory(TerritoryBean territory) {
        if (isOwnedBy(territory)) {
            addMarker(territory);
        } else {
            removeMarker(territory);
        }
    }

    public Bitmap getCrownBitmap() {
        if (crownBitmap == null) {
            crownBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_crown);
        }
        return crownBitmap;
    }

    public BitmapDescriptor createCrownIcon() {
        float scaleRatio = computeMarkerScale();
        return BitmapDescriptorFactory.fromBitmap(BitmapUtils.scaleBitmap(getCrownBitmap(), scaleRatio, scaleRatio));
    }

    /**
     * Recreates the crown at the current zoom scale and sets it on every marker; with no markers
     * it only clears the cache.
     */
    public void refreshIcons() {
        if (markersById == null || markersById.size() == 0) {
            icon = null;
            return;
        }
        icon = createCrownIcon();
        Set<String> keys = markersById.keySet();
        for (String key : keys) {
            markersById.get(key).setIcon(icon);
        }
    }

    private void removeMarker(TerritoryBean territory) {
        if (markersById != null) {
            Marker marker = markersById.remove(territory.getId());
            if (marker != null) {
                marker.destroy();
            }
        }
    }

    /**
     * An id already present keeps its existing marker and position, even if the territory's tile
     * differs.
     */
    public void addMarker(TerritoryBean territory) {
        String id = territory.getId();
        if (!markersById.containsKey(id)) {
            BoundingBox boundingBox = TileMath.getTileBoundingBox(territory.getTilex(), territory.getTiley(), 16);
            LatLng latLng = toLatLng(boundingBox);
            Marker marker = map.addMarker(buildMarkerOptions(latLng));
            marker.setObject(territory);
            markersById.put(id, marker);
        }
    }

    /**
     * 根据坐标构建 marker options
     */
    public MarkerOptions buildMarkerOptions(LatLng latLng) {
        // Returns the same object on every call, so the caller must add the marker before building
        // again.
        if (baseOptions == null) {
            baseOptions = new MarkerOptions().anchor(0.5f, 0.5f)
                    .draggable(false)
                    .setFlat(true);
        }
        if (icon == null) {
            icon = createCrownIcon();
        }
        baseOptions.icon(icon);
        baseOptions.position(latLng);
        baseOptions.zIndex(100);
        return baseOptions;
    }
}
