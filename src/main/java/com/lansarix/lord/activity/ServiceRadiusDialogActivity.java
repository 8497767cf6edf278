/*
 * Shows a bottom-docked map sheet where the user enters a service radius in kilometres around a
 * given point and sees it drawn as a circle. initViews reads source, centre and radius from the
 * intent and prepares the map and the input field. The centre marker and the camera wait for
 * onMapLoaded. Each radius update, from the Done key, the clear action or updateRadius, stores the
 * value as the RESULT_OK extra "intentkey_radius". Once a centre exists, the same update also
 * redraws the circle and fits the camera to it. MapView lifecycle calls are forwarded from the
 * activity's own onResume, onPause, onSaveInstanceState and onDestroy.
 */
package com.lansarix.lord.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityServiceRadiusDialogBinding;

import java.io.IOException;
import java.io.InputStream;

/**
 *  Description: 选择范围半径
 */
public class ServiceRadiusDialogActivity extends BaseDataBindingActivity<BasePresenter, ActivityServiceRadiusDialogBinding>
        implements AMap.OnMapLoadedListener {

    /**
     * 1, the default, shows topLayout; any other value hides it.
     */
    private int from; // 调整半径来源
    private double lat; // 纬度
    private double lng; // 经度
    /**
     * Kept in kilometres and multiplied by 1000 before drawing; 0 means no circle.
     */
    private long radius; // 范围半径(单位:km)
    private MapView mapView;
    private AMap aMap;
    private UiSettings uiSettings;
    /**
     * The current circle, removed before each redraw so only one is shown.
     */
    private Circle radiusCircle; // 区域范围圆圈
    /**
     * Null until onMapLoaded sets it from lat and lng, which blocks camera updates before the map
     * is ready.
     */
    private LatLng center; // 地图中心点
    private LatLngBounds.Builder boundsBuilder;
    private CustomMapStyleOptions mapStyleOptions = new CustomMapStyleOptions();

    /**
     * Docks the window at the bottom, full width and as tall as its content, with decor padding
     * removed so the sheet reaches the screen edges.
     */
    private void setDialogWindow() {
        Window win = this.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }

    private void updateMapCamera() {
        if (radiusCircle != null) {
            radiusCircle.remove();
        }

        // Bounds are rebuilt from scratch each call, so an earlier, larger radius does not widen
        // the new view.
        boundsBuilder = new LatLngBounds.Builder();
        boundsBuilder.include(center);

        // With a radius of, e.g., 5 km, a 5000 m circle is drawn and the camera animates to fit
        // its four edge points with 60 dp padding. With 0, the camera jumps to the centre at zoom
        // 16.5, flat and north-up.
        if (radius > 0) {
            drawRadiusCircle(center, radius * 1000);
            includeRadiusBounds(boundsBuilder, center, radius * 1000);
            aMap.animateCamera(CameraUpdateFactory
                    .newLatLngBounds(boundsBuilder.build(), DensityUtils.dp2px(this, 60f)));
        } else {
            CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                    center, 16.5f, 0.0f, 0.0f));
            aMap.moveCamera(update);
        }
    }

    /**
     * 初始化AMap对象
     */
    private void initMap() {
        // The map and its UI settings are fetched once, while setupMap runs on every call.
        if (aMap == null) {
            aMap = mapView.getMap();
            uiSettings = aMap.getUiSettings();
        }

        setupMap();
    }

    /**
     * 设置默认缩放级别
     */
    private void setupMapZoom() {
        if (aMap == null) {
            return;
        }

        // Starting zoom is 16, and zooming is limited to levels 3 through 20.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
        //设置地图缩放范围
        aMap.setMinZoomLevel(3f);
        aMap.setMaxZoomLevel(20f);
    }

    /**
     * 添加地图中心点的Marker
     */
    private void addCenterMarker() {
        // Anchored at bottom-centre so the pin's tip sits on the centre point; it is drawn above
        // every other overlay and cannot be dragged.
        MarkerOptions mo = new MarkerOptions()
                .anchor(0.5f, 1f)
                .draggable(false)
                .setFlat(true)
                .zIndex(Float.MAX_VALUE);
        mo.icon(BitmapDescriptorFactory.fromResource(R.drawable.lord_coordinates));
        mo.position(center);
        aMap.addMarker(mo);
    }

    private void setupMap() {
        setupMapZoom();

        // Marker and camera work is deferred to onMapLoaded through this listener.
        aMap.setOnMapLoadedListener(this);

        // 禁止倾斜手势
        uiSettings.setTiltGesturesEnabled(false);
        //禁止通过旋转手势旋转地图
        uiSettings.setRotateGesturesEnabled(false);
        // logo 底部边距
        uiSettings.setLogoBottomMargin(-200);

        uiSettings.setZoomControlsEnabled(false);
        loadMapStyle(this);
    }

    @Override
    public void initViews() {
        // Missing extras default to source 1, coordinates 0,0 and radius 0.
        from = getIntent().getIntExtra("intentkey_from", 1);
        lat = getIntent().getDoubleExtra("intentkey_lat", 0);
        lng = getIntent().getDoubleExtra("intentkey_lng", 0);
        radius = getIntent().getLongExtra("intentkey_radius", 0);

        setDialogWindow();

        mapView = findViewById(R.id.mapview);
        // MapView needs onCreate with the saved state before initMap calls getMap.
        mapView.onCreate(getSavedInstanceState());
        initMap();

        // Tapping the handle area closes the sheet.
        binding.handleLayout.setOnClickListener(v -> finish());
        bindListeners();

        if (from == 1) {
            binding.topLayout.setVisibility(View.VISIBLE);
        } else {
            binding.topLayout.setVisibility(View.GONE);
        }
    }

    private void bindListeners() {
        binding.radiusInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only while the field has text.
                binding.clearIcon.setVisibility(editable.length() == 0 ? View.GONE : View.VISIBLE);
            }
        });

        binding.radiusInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Done on the soft keyboard or an Enter key-down applies the radius; returning
                // false leaves the default editor-action handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                    updateRadius(null);
                }
                return false;
            }
        });

        // Prefilled after the watcher is attached, so the clear icon appears for an existing
        // radius.
        if (radius > 0) {
            binding.radiusInput.setText(String.valueOf(radius));
        }
    }

    public void deleteRadius(View view) {
        // Clearing the field applies radius 0, which returns 0 and shows the plain centre view.
        binding.radiusInput.setText("");
        updateRadius(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_radius_dialog;
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish() so the exit transition uses the no-op animation.
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onMapLoaded() {
        // Coordinates 0,0 count as no location: no centre, marker or camera move is set up, and
        // later radius changes do not redraw.
        if (lat == 0 && lng == 0) return;

        center = new LatLng(lat, lng);
        addCenterMarker();
        updateMapCamera();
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

    public void updateRadius(View view) {
        getUi();
        // An empty field means radius 0; otherwise Long.parseLong reads the text as whole
        // kilometres.
        String radiusStr = binding.radiusInput.getText().toString().trim();
        if (TextUtils.isEmpty(radiusStr)) {
            radius = 0;
        } else {
            radius = Long.parseLong(radiusStr);
        }

        // The result is set on every update, so the last applied value is returned when the sheet
        // closes.
        Intent intent = new Intent();
        intent.putExtra("intentkey_radius", radius);
        setResult(RESULT_OK, intent);
        // Before the map has loaded, only the result is updated.
        if (center != null) {
            updateMapCamera();
        }
    }

    /**
     * 载入地图样式
     */
    private void loadMapStyle(Context context) {
        InputStream inputStream = null;
        try {
            // Reads the whole style asset into one buffer sized by available() and hands it to the
            // style options.
            inputStream = context.getAssets().open("style.data");
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);

            if (mapStyleOptions != null) {
                mapStyleOptions.setStyleData(b);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Custom styling is enabled and applied after the read, whether or not the read succeeded.
        mapStyleOptions.setEnable(true);
        aMap.setCustomMapStyle(mapStyleOptions);
    }

    /**
     * 画圆范围圈
     */
    private void drawRadiusCircle(LatLng center, long radius) {
        // The radius here is in metres. Fill and stroke share one blue, with a higher alpha on the
        // stroke so the edge stands out.
        radiusCircle = aMap.addCircle(new CircleOptions()
                .center(center) //设置圆形的中心点
                .radius(radius) //设置圆形的半径
                .fillColor(Color.parseColor("#1a0090FF"))//设置填充此多边形的颜色
                .strokeColor(Color.parseColor("#400090FF"))//设置描边的颜色
                .strokeWidth(DensityUtils.dp2px(this, 1f))//设置描边的宽度
        );
    }

    /**
     * 获取西、东、南、北的位置
     */
    private void includeRadiusBounds(LatLngBounds.Builder boundsBuilder, LatLng center, long radius) {
        // Converts the metre radius into degree offsets. One degree of latitude spans about 111
        // km, so lat_degree is about 0.000009 degrees per metre, and longitude degrees are
        // stretched by dividing by cos(lat). For 5000 m at latitude 60, the north and south points
        // sit about 0.045 degrees away and the east and west points about 0.090.
        double lat = center.latitude;
        double lng = center.longitude;
        Double earthCircum = 2 * Math.PI * 6371000; // 地球周长 (单位:米)
        double lng_degree = 360D / (earthCircum * Math.cos(lat * Math.PI / 180));
        double lat_degree = 360D / earthCircum;

        Double leftLng = lng - radius * lng_degree;
        Double rightLng = lng + radius * lng_degree;
        Double topLat = lat + radius * lat_degree;
        Double bottomLat = lat - radius * lat_degree;

        LatLng leftPoint = new LatLng(lat, leftLng);
        LatLng rightPoint = new LatLng(lat, rightLng);
        LatLng topPoint = new LatLng(topLat, lng);
        LatLng bottomPoint = new LatLng(bottomLat, lng);

        // These four points bound the circle, so the camera fit in updateMapCamera shows all of
        // it.
        boundsBuilder.include(leftPoint);
        boundsBuilder.include(rightPoint);
        boundsBuilder.include(topPoint);
        boundsBuilder.include(bottomPoint);
    }

}
