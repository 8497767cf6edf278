/*
 * Shows a full-width map dialog pinned to the bottom of the screen, marking the locally located
 * position and another user's position and framing both in view. initViews sizes the window,
 * creates the MapView from the saved state and calls initMap, which gets the map once and sets
 * zoom limits, gestures and a custom style read from assets. When the map reports it has loaded,
 * onMapLoaded adds the markers, an optional 500 m circle, and fits the camera to the points it
 * collected. The user and the distance come from the launching intent, are read lazily and are
 * cached in fields, and each lifecycle callback is forwarded to the MapView.
 */
package com.lansarix.lord.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.customview.CustomImageView;
import com.lansarix.lord.databinding.ActivityDistanceDialogBinding;

import java.io.IOException;
import java.io.InputStream;

public class DistanceDialogActivity extends BaseDataBindingActivity<BasePresenter, ActivityDistanceDialogBinding>
        implements AMap.OnMapLoadedListener {
    private MapView mapView;
    private AMap aMap;
    private UiSettings uiSettings;
    private UserBean userBean;
    private LatLngBounds.Builder boundsBuilder;
    /**
     * -1 means the value has not yet been read from the intent; getDistance replaces it on first
     * use.
     */
    long distance = -1;
    /**
     * Created eagerly so loadMapStyle can fill it with the asset bytes before handing it to the
     * map.
     */
    private CustomMapStyleOptions mapStyleOptions = new CustomMapStyleOptions();

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distance_dialog;
    }

    /**
     * The map and its UiSettings are fetched only once, but setupMap runs on every call; this
     * needs mapView.onCreate to have run first.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            uiSettings = aMap.getUiSettings();
        }
        setupMap();
    }

    private void setupZoom() {
        if (aMap == null) {
            return;
        }
        // Zoom 16 is only the starting view, because onMapLoaded animates to the bounds of the
        // points whenever at least one exists; the min and max clamp what the user can reach.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        aMap.setMinZoomLevel(3);
        aMap.setMaxZoomLevel(20);
    }

    private void addLocationMarker(LatLng latLng) {
        // Anchor (0.5, 1.0) puts the bottom centre of the icon on the coordinate, and the maximum
        // zIndex keeps the pin above other overlays.
        MarkerOptions markerOptions = new MarkerOptions()
                .anchor(0.5f, 1.0f)
                .draggable(false)
                .setFlat(true)
                .zIndex(Float.MAX_VALUE);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_blue_location));
        markerOptions.position(latLng);
        aMap.addMarker(markerOptions);
    }

    private void addSelfieMarker(final LatLng latLng) {
        // The inflated view is never attached to a window; it is only drawn into a bitmap, and the
        // marker is added only in onResourceReady, so it appears after the selfie image has
        // loaded.
        final View markerView = LayoutInflater.from(this).inflate(R.layout.marker_distance, null);
        final CustomImageView headImage = markerView.findViewById(R.id.iv_head);
        ImageLoader.loadDefaultImage(this, getUserBean().getSelfie(),
                new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        headImage.setImageBitmap(resource);
                        // The view is rendered after the image is set, so the bitmap includes the
                        // loaded picture.
                        BitmapDescriptor descriptor = viewToBitmapDescriptor(markerView);
                        MarkerOptions markerOptions = new MarkerOptions()
                                .anchor(0.5f, 1.0f)
                                .draggable(false)
                                .setFlat(true)
                                .zIndex(Float.MAX_VALUE);
                        markerOptions.position(latLng);
                        markerOptions.icon(descriptor);
                        aMap.addMarker(markerOptions);
                    }
                });
    }

    private void setupMap() {
        setupZoom();
        // onMapLoaded fires once the map finishes loading, and only then are markers and the
        // camera fit applied.
        aMap.setOnMapLoadedListener(this);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setLogoBottomMargin(-200);
        uiSettings.setZoomControlsEnabled(false);
        loadMapStyle(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onMapLoaded() {
        // A new builder on each load keeps points from an earlier load out of the bounds.
        boundsBuilder = new LatLngBounds.Builder();
        boolean hasPoint = false;
        if (LocationManager2.getInstance().isLocated()) {
            LatLng latLng = new LatLng(LocationManager2.getInstance().getLatitude(), LocationManager2.getInstance().getLongitude());
            boundsBuilder.include(latLng);
            hasPoint = true;
            addLocationMarker(latLng);
            // The same 500 is the circle radius, so for example a distance of 320 draws the circle
            // around the local position, while 800 does not.
            if (getDistance() < 500) {
                addDistanceCircle(latLng);
            }
        }
        // A position of (0, 0) is treated as absent; a user with lat 0 but lng 10 is still shown.
        if (getUserBean().getLat() != 0 || getUserBean().getLng() != 0) {
            LatLng latLng = new LatLng(getUserBean().getLat(), getUserBean().getLng());
            boundsBuilder.include(latLng);
            hasPoint = true;
            addSelfieMarker(latLng);
        }

        // Bounds are built only when at least one point was included; with a single point they
        // collapse to that point, and the 40 dp padding keeps markers off the edges.
        if (hasPoint) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), DensityUtils.dp2px(this, 40)));
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void initViews() {
        // The window is given the full screen width, wrap-content height, bottom gravity and no
        // decor padding, so the dialog spans the bottom edge.
        int screenWidth = DensityUtils.getScreenWidth();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = screenWidth;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        mapView = findViewById(R.id.mapview);
        // MapView must receive onCreate with the saved state before getMap is used in initMap.
        mapView.onCreate(getSavedInstanceState());
        initMap();
        binding.mLayoutHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Returns 0 when the extra is missing.
     */
    public long getDistance() {
        if (distance == -1) {
            distance = getIntent().getLongExtra("intentkey_distance", 0);
        }
        return distance;
    }

    /**
     * Cached after the first non-null read of the serializable extra.
     */
    public UserBean getUserBean() {
        if (userBean == null) {
            userBean = (UserBean) getIntent().getSerializableExtra("intentkey_user_bean");
        }
        return userBean;
    }

    /**
     * Reads the whole asset into an array sized by available() and sets it as style data; if
     * opening or reading throws, the trace is printed and the style is still enabled and applied
     * to the map.
     */
    private void loadMapStyle(Context context) {
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("style.data");
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);
            if (mapStyleOptions != null) {
                mapStyleOptions.setStyleData(b);
            }
        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            // The stream is closed in every path, and a failure to close is only printed.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mapStyleOptions.setEnable(true);
        aMap.setCustomMapStyle(mapStyleOptions);
    }

    private void addDistanceCircle(LatLng latLng) {
        // Radius is in metres; the colours are ARGB hex, giving a faint fill and a slightly
        // stronger 1 dp outline.
        aMap.addCircle(new CircleOptions().center(latLng)
                .radius(500)
                .fillColor(Color.parseColor("#1a0090FF"))
                .strokeColor(Color.parseColor("#400090FF"))
                .strokeWidth(DensityUtils.dp2px(this, 1)));
    }

    /**
     * Draws the view into a bitmap, wraps it as a marker descriptor, then recycles the source
     * bitmap before returning the descriptor.
     */
    protected synchronized BitmapDescriptor viewToBitmapDescriptor(View view) {
        Bitmap bitmap = DensityUtils.getViewBitmap(view);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        bitmap.recycle();
        return descriptor;
    }

}
