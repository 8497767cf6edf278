// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served jar loads native GL libraries): the map controller of a MapView. It keeps the camera,
// the overlays, the style and the listeners; the view draws the overlays and turns touches into the listeners' calls.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NIGHT = 3;

    private final MapView mView;
    final List<BaseOverlay> overlays = new ArrayList<>();
    private final UiSettings mUiSettings = new UiSettings();
    private final Projection mProjection = new Projection(this);
    private final Runnable mRedraw;
    int width, height;
    private CameraPosition mCamera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private float mMinZoom = 3, mMaxZoom = 20;
    private LatLngBounds mLimits;
    int mapType = MAP_TYPE_NORMAL;
    private CustomMapStyleOptions mCustomMapStyle;
    private String mWorldVectorMapStyle;
    private boolean mAccelerateNetwork, mMyLocationEnabled, mLoaded;
    private MyLocationStyle mMyLocationStyle;
    InfoWindowAdapter infoWindowAdapter;
    OnCameraChangeListener cameraChangeListener;
    OnMapClickListener mapClickListener;
    OnMapLongClickListener mapLongClickListener;
    OnMapTouchListener mapTouchListener;
    OnMarkerClickListener markerClickListener;
    private OnMapLoadedListener mMapLoadedListener;
    private OnMyLocationChangeListener mMyLocationChangeListener;

    AMap(MapView view) {
        mView = view;
        mRedraw = view::invalidate;
    }

    private <T extends BaseOverlay> T add(T overlay) {
        overlays.add(overlay);
        overlay.attach(overlays, mRedraw);
        mView.invalidate();
        return overlay;
    }

    public final Marker addMarker(MarkerOptions options) {
        return add(new Marker(options));
    }

    public final Polygon addPolygon(PolygonOptions options) {
        return add(new Polygon(options));
    }

    public final Polyline addPolyline(PolylineOptions options) {
        return add(new Polyline(options));
    }

    public final Circle addCircle(CircleOptions options) {
        return add(new Circle(options));
    }

    public final GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        return add(new GroundOverlay(options));
    }

    public final MultiPointOverlay addMultiPointOverlay(MultiPointOverlayOptions options) {
        return add(new MultiPointOverlay(options));
    }

    /**
     * Returns every marker added, whether or not it lies in view, unlike the real AMap, which
     * lists only the markers on screen.
     */
    public final List<Marker> getMapScreenMarkers() {
        List<Marker> markers = new ArrayList<>();
        for (BaseOverlay o : overlays) if (o instanceof Marker) markers.add((Marker) o);
        return markers;
    }

    public final void clear() {
        clear(false);
    }

    /**
     * keepMyLocation is ignored, so every overlay is removed.
     */
    public final void clear(boolean keepMyLocation) {
        for (BaseOverlay o : new ArrayList<>(overlays)) o.remove();
        mView.invalidate();
    }

    public final CameraPosition getCameraPosition() {
        return mCamera;
    }

    public final void moveCamera(CameraUpdate update) {
        CameraPosition next = update.step.apply(mCamera, width, height);
        float zoom = Math.max(mMinZoom, Math.min(mMaxZoom, next.zoom));
        LatLng target = next.target == null ? mCamera.target : next.target;
        if (mLimits != null && !mLimits.contains(target)) {
            target = new LatLng(Math.max(mLimits.southwest.latitude, Math.min(mLimits.northeast.latitude, target.latitude)),
                    Math.max(mLimits.southwest.longitude, Math.min(mLimits.northeast.longitude, target.longitude)));
        }
        mCamera = new CameraPosition(target, zoom, next.tilt, next.bearing);
        mView.invalidate();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(mCamera);
            cameraChangeListener.onCameraChangeFinish(mCamera);
        }
    }

    public final void animateCamera(CameraUpdate update) {
        animateCamera(update, 250, null);
    }

    public final void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 250, callback);
    }

    /**
     * No animation runs: the camera jumps at once as in moveCamera, and onFinish is posted after
     * the duration; onCancel is never called, whereas the real AMap animates over durationMs.
     */
    public final void animateCamera(CameraUpdate update, long durationMs, final CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) mView.postDelayed(callback::onFinish, Math.max(0, durationMs));
    }

    public final Projection getProjection() {
        return mProjection;
    }

    public final UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setMapType(int type) {
        mapType = type;
        mView.invalidate();
    }

    public int getMapType() {
        return mapType;
    }

    public void setMinZoomLevel(float zoom) {
        mMinZoom = zoom;
    }

    public void setMaxZoomLevel(float zoom) {
        mMaxZoom = zoom;
    }

    public float getMinZoomLevel() {
        return mMinZoom;
    }

    public float getMaxZoomLevel() {
        return mMaxZoom;
    }

    public void setMapStatusLimits(LatLngBounds bounds) {
        mLimits = bounds;
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        mCustomMapStyle = options;
        mView.invalidate();
    }

    public CustomMapStyleOptions getCustomMapStyle() {
        return mCustomMapStyle;
    }

    public void setWorldVectorMapStyle(String style) {
        mWorldVectorMapStyle = style;
    }

    public String getWorldVectorMapStyle() {
        return mWorldVectorMapStyle;
    }

    public void accelerateNetworkInChinese(boolean accelerate) {
        // Only stored, and no network is used in this stub.
        mAccelerateNetwork = accelerate;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        mMyLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return mMyLocationStyle;
    }

    /** Enabling reports the platform's last known location to the location listener. */
    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
        if (!enabled) return;
        // Unlike the real SDK, which keeps locating and draws a location dot, this posts one
        // report of the newest last-known fix among the platform providers, skipping those it may
        // not read, and moves the camera there unless the style is LOCATION_TYPE_SHOW.
        mView.post(() -> {
            Location location = lastKnownLocation(mView.getContext());
            if (location == null || !mMyLocationEnabled) return;
            if (mMyLocationStyle == null || mMyLocationStyle.getMyLocationType() != MyLocationStyle.LOCATION_TYPE_SHOW) {
                moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
            }
            if (mMyLocationChangeListener != null) mMyLocationChangeListener.onMyLocationChange(location);
        });
    }

    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    private static Location lastKnownLocation(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return null;
        Location best = null;
        for (String provider : lm.getAllProviders()) {
            try {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            } catch (SecurityException ignored) {
            }
        }
        return best;
    }

    public void getMapScreenShot(OnMapScreenShotListener listener) {
        // The screenshot is taken synchronously by drawing the view onto a bitmap of at least 1x1
        // pixels, and the second callback always gets status 0.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        mView.draw(new Canvas(bitmap));
        listener.onMapScreenShot(bitmap);
        listener.onMapScreenShot(bitmap, 0);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        mMyLocationChangeListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mMapLoadedListener = listener;
        if (mLoaded && listener != null) mView.post(listener::onMapLoaded);
    }

    /** Called by the view once it has a size. */
    void onSizeKnown(int w, int h) {
        width = w;
        height = h;
        // The map counts as loaded as soon as the view first has a non-zero size, since no map
        // tiles are loaded in this stub.
        if (!mLoaded && w > 0 && h > 0) {
            mLoaded = true;
            if (mMapLoadedListener != null) mView.post(mMapLoadedListener::onMapLoaded);
        }
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }
}
