/*
 * Shows dwellers as icon markers at the centre of their zoom-16 tiles. All markers share one icon
 * scaled to the current zoom; refreshIcons rebuilds it and applies it to every marker. One
 * MarkerOptions object is reused and reset for each new marker, so map.addMarker must consume it
 * before the next build. Dweller markers use z-index 98, below territory crowns.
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

import java.util.ArrayList;
import java.util.List;

public class DwellerMarkers extends BaseMapManager {

    /**
     * Added markers in insertion order; each carries its TerritoryBean as its object.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * Decoded once on first use and reused for every rescale.
     */
    private Bitmap dwellerBitmap;
    /**
     * Shared by all builds; icon, position and z-index are overwritten each time.
     */
    private MarkerOptions baseOptions;
    /**
     * Cached scaled icon; null means the next build recreates it at the current zoom.
     */
    private BitmapDescriptor icon;

    public DwellerMarkers(Context context, AMap map) {
        super(context, map);
    }

    public void addDweller(TerritoryBean dweller) {
        BoundingBox boundingBox = TileMath.getTileBoundingBox(dweller.getTilex(), dweller.getTiley(), 16);
        LatLng latLng = toLatLng(boundingBox);
        Marker marker = map.addMarker(buildMarkerOptions(latLng));
        marker.setObject(dweller);
        markers.add(marker);
    }

    /**
     * 从地图移除指定的草民
     */
    public void removeDweller(TerritoryBean dweller) {
        if (markers != null && markers.size() > 0) {
            // The removal inside the loop is followed at once by break, so iteration stops before
            // reading the altered list, and only the first matching marker is removed.
            for (Marker marker : markers) {
                Object dwellerTemp = marker.getObject();
                if (dwellerTemp != null && ((TerritoryBean) dwellerTemp).equals(dweller)) {
                    marker.destroy();
                    markers.remove(marker);
                    break;
                }
            }
        }
    }

    public void clearDwellers() {
        if (markers != null && markers.size() > 0) {
            for (Marker marker : markers) {
                marker.destroy();
            }
            markers.clear();
        }
    }

    public Bitmap getDwellerBitmap() {
        if (dwellerBitmap == null) {
            dwellerBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_dweller);
        }
        return dwellerBitmap;
    }

    public BitmapDescriptor createDwellerIcon() {
        float scaleRatio = computeMarkerScale();
        return BitmapDescriptorFactory.fromBitmap(BitmapUtils.scaleBitmap(getDwellerBitmap(), scaleRatio, scaleRatio));
    }

    public void refreshIcons() {
        // With no markers the cached icon is dropped, so the next build scales from the zoom at
        // that moment.
        if (markers == null || markers.size() == 0) {
            icon = null;
            return;
        }
        icon = createDwellerIcon();
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).setIcon(icon);
        }
    }

    /**
     * 构建 Dweller 的 marker options
     */
    public MarkerOptions buildMarkerOptions(LatLng latLng) {
        if (baseOptions == null) {
            baseOptions = new MarkerOptions().anchor(0.5f, 0.5f)
                    .draggable(false)
                    .setFlat(true);
        }
        if (icon == null) {
            icon = createDwellerIcon();
        }
        baseOptions.icon(icon);
        baseOptions.position(latLng);
        baseOptions.zIndex(98);
        return baseOptions;
    }
}
