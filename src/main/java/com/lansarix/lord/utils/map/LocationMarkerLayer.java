/*
 * Keeps one marker at the device's reported position and, when centering is requested, moves the
 * camera there. Fixes come from two sources: the listener registered with LocationManager2 between
 * startLocationUpdates and stopLocationUpdates, and requestLocationIfReady, which replays the last
 * known fix. Both go through onLocation. It drops fixes until the map is ready and ignores (0,0).
 * Otherwise it stores the point, centers the camera if needed and calls updateMarker, which
 * creates the marker once and afterwards only moves it and replaces its icon.
 */
package com.lansarix.lord.utils.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.utils.BitmapUtils;
import com.lansarix.lord.R;

public class LocationMarkerLayer extends BaseMapManager {

    private Marker marker;
    private Bitmap bitmap;
    /**
     * True until the first accepted fix moves the camera; setNeedsCentering(true) makes the next
     * accepted fix center it again.
     */
    private boolean needsCentering = true;
    private MarkerOptions markerOptions;
    private BitmapDescriptor icon;
    private LatLng location;

    public LocationMarkerLayer(Context context, AMap map) {
        super(context, map);
    }

    /**
     * Scales the decoded bitmap by the same factor on both axes; computeMarkerScale is evaluated
     * on every call, so two calls can give different sizes.
     */
    private BitmapDescriptor createIcon() {
        float x = computeMarkerScale();
        Bitmap newBM = BitmapUtils.scaleBitmap(getBitmap(), x, x);
        return BitmapDescriptorFactory.fromBitmap(newBM);
    }

    /**
     * The options object and the icon are built once and reused, and only the position changes per
     * call. Anchor (0.5, 1) puts the bottom center of the image on the point, and zIndex 101 draws
     * it above the territory markers (99) and the user and unit markers (90) of this package.
     */
    private MarkerOptions buildMarkerOptions() {
        if (markerOptions == null) {
            markerOptions = new MarkerOptions()
                .anchor(0.5F, 1)
                .draggable(false)
                .zIndex(101.0F);
        }
        if (icon == null) {
            icon = createIcon();
        }
        markerOptions.icon(icon);
        markerOptions.position(location);
        return markerOptions;
    }

    /**
     * Uses zoom 16.5 with zero tilt and bearing, then clears the flag so later fixes leave the
     * camera alone.
     */
    private void moveCameraToLocation() {
        if (needsCentering) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                new CameraPosition(location, 16.5F, 0, 0));
            map.moveCamera(cameraUpdate);
            needsCentering = false;
        }
    }

    /**
     * Kept in a field so stopLocationUpdates removes the same instance that startLocationUpdates
     * added.
     */
    private AMapLocationListener mAmapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            onLocation(aMapLocation);
        }
    };

    public void startLocationUpdates() {
        LocationManager2.getInstance().addListener(mAmapLocationListener);
    }

    public Bitmap getBitmap() {
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.lord_coordinates);
        }
        return bitmap;
    }

    /**
     * Acts only when the manager is initialized and already has a fix; otherwise nothing happens
     * and the marker waits for a listener callback.
     */
    public void requestLocationIfReady() {
        if (LocationManager2.getInstance().isInitialized() && LocationManager2.getInstance().isLocated()) {
            onLocation(LocationManager2.getInstance().getLastLocation());
        }
    }

    public void stopLocationUpdates() {
        LocationManager2.getInstance().removeListener(mAmapLocationListener);
    }

    public synchronized void updateMarker() {
        // Guards both a missing location and (0,0), so a call before the first valid fix does
        // nothing.
        if (location == null || (location.latitude == 0 && location.longitude == 0)) {
            return;
        }
        if (marker == null) {
            marker = map.addMarker(buildMarkerOptions());
            marker.setFlat(true);
        } else {
            // A fresh icon is built on every update, unlike the cached one used when the marker
            // was created.
            marker.setIcon(createIcon());
            marker.setPosition(location);
            // Keeps the cached options in step with the marker's position.
            markerOptions.position(location);
        }
    }

    private void onLocation(Location location) {
        if (!isMapReady()) {
            return; // not ready yet
        }
        // Accepts a fix unless both coordinates are zero; for example (0, 120.5) passes and (0, 0)
        // is ignored.
        if (location != null && (location.getLatitude() != 0 || location.getLongitude() != 0)) {
            this.location = new LatLng(location.getLatitude(), location.getLongitude());
            moveCameraToLocation();
            updateMarker();
        }
    }

    public void setNeedsCentering(boolean needsCentering) {
        this.needsCentering = needsCentering;
    }
}
