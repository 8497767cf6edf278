/*
 * Shared base for the map overlay helpers. It holds the context, the map and the user id read at
 * construction. It also offers view-to-icon conversion, zoom-based marker scaling and tile-centre
 * lookup.
 */
package com.lansarix.lord.utils.map;

import com.lansarix.common.utils.DensityUtils;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.R;
import com.lansarix.lord.utils.BoundingBox;

public class BaseMapManager {

    protected String uid;
    protected Context context;
    protected AMap map;

    public BaseMapManager(Context context, AMap map) {
        this.context = context;
        this.map = map;
        this.uid = UserManager.selectUid();
    }

    /**
     * Snapshots the view into a bitmap, wraps it as a marker icon, then recycles the snapshot.
     */
    synchronized protected BitmapDescriptor bitmapDescriptorOf(View view) {
        Bitmap bitmap = DensityUtils.getViewBitmap(view);
        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(bitmap);
        if (bitmap != null) {
            bitmap.recycle();
        }
        return icon;
    }

    /**
     * Maps zoom linearly to a scale clamped to [0.5, 1]. Zoom 16.5 gives 13.5 / 17 ≈ 0.79, zoom 20
     * or more gives 1, and zoom 11.5 or less gives 0.5.
     */
    protected float computeMarkerScale() {
        float zoom = getZoom();
        float scale = (zoom - 3) / 17f;
        if (scale > 1f) {
            scale = 1f;
        } else if (scale < 0.5f) {
            scale = 0.5f;
        }
        return scale;
    }

    /**
     * Falls back to 16.5 when there is no map; isMapReady also shows a toast in that case.
     */
    protected float getZoom() {
        float zoom = 16.5f;
        if (isMapReady()) {
            zoom = map.getCameraPosition().zoom;
        }
        return zoom;
    }

    /**
     * Returns the midpoint of the box, which the marker helpers use to place markers at a tile's
     * centre.
     */
    public LatLng toLatLng(BoundingBox box) {
        double lat = (box.getSouth() + box.getNorth()) / 2;
        double lng = (box.getEast() + box.getWest()) / 2;
        return new LatLng(lat, lng);
    }

    protected boolean isMapReady() {
        if (map == null) {
            Toast.makeText(context, R.string.map_not_ready, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
