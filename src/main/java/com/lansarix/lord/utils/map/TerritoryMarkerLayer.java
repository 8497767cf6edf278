/*
 * Keeps a list of centered, flat markers, one per added territory. Each marker carries its
 * TerritoryBean as its object, so it can be found again with equals. All markers share one cached
 * icon built from a scaled bitmap. refreshIcons rebuilds that icon and applies it to every marker,
 * or drops it when the list is empty so the next add builds it again. addMarker does not check for
 * duplicates; containsMarker answers that question.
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

public class TerritoryMarkerLayer extends BaseMapManager {

    private List<Marker> markers = new ArrayList<>();
    private Bitmap managerBitmap;
    private BitmapDescriptor icon;
    private MarkerOptions markerOptions;

    public TerritoryMarkerLayer(Context context, AMap map) {
        super(context, map);
    }

    /**
     * Places the marker via toLatLng of the zoom-16 tile box. The shared options object goes to
     * addMarker at once, before a later call changes its position.
     */
    public void addMarker(TerritoryBean territoryBean) {
        BoundingBox box = TileMath.getTileBoundingBox(territoryBean.getTilex(), territoryBean.getTiley(),
            16);
        LatLng latLng = toLatLng(box);
        Marker marker = map.addMarker(buildMarkerOptions(latLng));
        marker.setObject(territoryBean);
        markers.add(marker);
    }

    public boolean containsMarker(TerritoryBean territoryBean) {
        if (null == territoryBean) {
            return false;
        }
        // 标记里保存的是地块对象，按对象比较
        for (Marker marker : markers) {
            if (territoryBean.equals(marker.getObject())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns right after removing, so the for-each loop never advances over the modified list;
     * only the first matching marker is removed.
     */
    public void removeMarker(TerritoryBean territoryBean) {
        if (markers != null && markers.size() > 0) {
            for (Marker marker : markers) {
                Object object = marker.getObject();
                if (object != null && ((TerritoryBean) object).equals(territoryBean)) {
                    marker.destroy();
                    markers.remove(marker);
                    return;
                }
            }
        }
    }

    public void clearMarkers() {
        if (markers != null && markers.size() > 0) {
            for (Marker marker : markers) {
                marker.destroy();
            }
            markers.clear();
        }
    }

    public Bitmap getManagerBitmap() {
        if (managerBitmap == null) {
            managerBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_manager);
        }
        return managerBitmap;
    }

    public BitmapDescriptor createIcon() {
        float x = computeMarkerScale();
        Bitmap newBM = BitmapUtils.scaleBitmap(getManagerBitmap(), x, x);
        return BitmapDescriptorFactory.fromBitmap(newBM);
    }

    /**
     * Recomputes the scale so marker size follows computeMarkerScale; with no markers the icon is
     * dropped instead of built.
     */
    public void refreshIcons() {
        if ((markers == null) || (markers.size() == 0)) {
            icon = null;
            return;
        }
        icon = createIcon();
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).setIcon(icon);
        }
    }

    /**
     * Reuses one options object, centered and at zIndex 99, and sets only icon and position on
     * each call.
     */
    public MarkerOptions buildMarkerOptions(LatLng latLng) {
        if (markerOptions == null) {
            markerOptions = new MarkerOptions()
                .anchor(0.5F, 0.5F)
                .draggable(false)
                .setFlat(true);
        }
        if (icon == null) {
            icon = createIcon();
        }
        markerOptions.icon(icon);
        markerOptions.position(latLng);
        markerOptions.zIndex(99.0F);
        return markerOptions;
    }
}
