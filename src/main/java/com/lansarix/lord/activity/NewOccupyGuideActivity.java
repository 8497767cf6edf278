/*
 * Walks the user through a step-by-step land occupation tutorial drawn over an AMap map, with all
 * map gestures disabled, centred on the user's position. The ObservableInt step is bound into the
 * layout and set by callbacks: 1 when the map finishes loading, 2 on a long press of the first
 * guide image, then 3, 4 and 5 through confirmOccupy, know and know2. Location arrives from two
 * sources. The map's own my-location callback centres the camera once, and the shared
 * LocationManager2 listener keeps replacing the single position marker until onDestroy. Map
 * lifecycle calls are forwarded to the MapView, and onSuccess fills up to three title and content
 * text pairs from JSON.
 */
package com.lansarix.lord.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.interfaces.DynamicTextCallback;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.utils.BitmapUtils;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityNewGuideBinding;
import com.lansarix.lord.presenter.NewOccupyGuidePresenter;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * 占地教程界面
 */
@Route(name = "新版占地教程页面", path = "/app/new_occupy_guide_activity")
public class NewOccupyGuideActivity extends BaseDataBindingActivity<NewOccupyGuidePresenter, ActivityNewGuideBinding> implements AMap.OnMyLocationChangeListener, DynamicTextCallback {

    /**
     * Tutorial page index bound to the layout through binding.setStep. It starts at 0 and is set
     * to values from 1 to 5 by the map-loaded listener, the long press on the first guide image
     * and the click methods below.
     */
    private ObservableInt step = new ObservableInt(0);
    /**
     * 控制调整地图中心,以及添加Marker只在会掉一次
     */
    private boolean locationApplied;
    /**
     * Zoom used when the LocationManager2 listener redraws the marker. It equals the 14.0F used in
     * setupCamera and onMyLocationChange, so the icon size is the same whichever source draws it.
     */
    private float zoomLevel = 14.0F;//地图缩放等级
    private Marker locationMarker;
    /**
     * Reused for every marker; addLocationMarker overwrites its icon, position and anchor each
     * time before adding it.
     */
    private MarkerOptions markerOptions = new MarkerOptions();

    /**
     * Tutorial flag of the current user, read in initViews; know3 branches on whether it is 0.
     */
    private int tutorialState;
    /**
     * 地图相关
     */
    private AMap aMap;
    private CustomMapStyleOptions mapStyleOptions = new CustomMapStyleOptions();//地图样式
    private MapView mapView;
    private UiSettings uiSettings;//地图控件

    /**
     * Drops fixes with a zero latitude or longitude, which updateLocationMarker would also reject.
     * Other fixes redraw the marker at zoomLevel without moving the camera.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
                updateLocationMarker(zoomLevel, new LatLng(location.getLatitude(), location.getLongitude()));
            }
        }
    };

    @Override
    protected NewOccupyGuidePresenter createPresenter() {
        return new NewOccupyGuidePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_guide;
    }

    @Override
    public void initViews() {
        AnalyticsUtils.trackEvent(this, "lztj01");

        mapView = findViewById(R.id.map);
        // The MapView must receive onCreate with the saved state before initMapView calls getMap
        // on it.
        mapView.onCreate(getSavedInstanceState());
        initMapView();
        adjustViewHeights();
        // Returning false leaves the long press unconsumed, so the view's other click handling
        // still runs after step becomes 2.
        binding.ivGuide1.setOnLongClickListener(v -> {
                    step.set(2);
                    return false;
                }
        );

        binding.setStep(step);

        // The same flag is bound to the layout and kept in tutorialState for the branch in know3.
        tutorialState = UserManager.selectCurrentUser().getTutorial();
        binding.setTutorial(tutorialState);
    }

    /**
     * 根据不同手机进行高度适配
     */
    private void adjustViewHeights() {
        int screenWidth = DensityUtils.getScreenWidth();
        //图片1高度,按图片比例进行适配
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.ivGuide1.getLayoutParams();
        // The height keeps the image's 575:375 ratio to the screen width. For a 1080 px screen
        // this gives 575*1080/375 = 1656 px; multiplying before the integer division keeps
        // precision.
        layoutParams1.height = 575 * screenWidth / 375;
        binding.ivGuide1.setLayoutParams(layoutParams1);
        //图片2,3,4高度
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.ivGuide2.getLayoutParams();
        // Guide images 2 to 4 share the 518:375 ratio. For example, 518*1080/375 = 1491 px,
        // because integer division drops the .84.
        layoutParams2.height = 518 * screenWidth / 375;
        binding.ivGuide2.setLayoutParams(layoutParams2);
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) binding.ivGuide3.getLayoutParams();
        layoutParams3.height = 518 * screenWidth / 375;
        binding.ivGuide3.setLayoutParams(layoutParams3);
        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) binding.ivGuide4.getLayoutParams();
        layoutParams4.height = 518 * screenWidth / 375;
        binding.ivGuide4.setLayoutParams(layoutParams4);
        //图层布局
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutLayer.getLayoutParams();
        // The layer height follows a 466:285 ratio of the screen width minus 90 dp. With 1080 px
        // and 90 dp = 270 px at density 3, (1080-270)*466/285 = 1324 px.
        layoutParams.height = (screenWidth - DensityUtils.dp2px(this.getApplicationContext(), 90.0F)) * 466 / 285;
        binding.layoutLayer.setLayoutParams(layoutParams);

    }

    /**
     * The my-location listener is registered before setupLocationStyle turns locating on, and the
     * custom style and LocationManager2 listener are added after the camera is set.
     */
    private void initMap() {
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // Tutorial step 1 is reached only after the map reports it has loaded; until then
                // step stays 0.
                step.set(1);
            }
        });

        aMap.setOnMyLocationChangeListener(this);
        setupLocationStyle();
        setupCamera();

        //logo位置调整
        uiSettings.setLogoBottomMargin(-200);

        // 禁用所有手势
        uiSettings.setAllGesturesEnabled(false);
        // Reads the style bytes from the style.data asset and applies them as the map's custom
        // style.
        loadMapStyle(this);

        // A second source of fixes; it keeps updating the marker after the one-time camera move
        // below, until onDestroy removes it.
        LocationManager2.getInstance().addListener(locationListener);

    }

    @Override
    public void onMyLocationChange(Location location) {
        if (location == null) {
            return;
        }
        if (!locationApplied) {//仅在定位刚成功时将地图中心调整为定位位置,地图中心,缩放等级,定位点
            LatLng locationLatlng = new LatLng(location.getLatitude(), location.getLongitude());
            CameraUpdate cameraUpdate = CameraUpdateFactory.
                    newCameraPosition(new CameraPosition(locationLatlng, 14.0F, 0, 0));
            aMap.moveCamera(cameraUpdate);
            // Zoom 14 gives an icon scale of (14-3)/16 = 0.6875 in addLocationMarker, the same
            // size the LocationManager2 listener produces.
            updateLocationMarker(14.0F, locationLatlng);

            // Set after the camera move, so every later callback here returns without touching the
            // camera or the marker.
            locationApplied = true;
        }
    }

    /**
     * Moves to step 3. Like know and know2, it takes a View and has no caller in this class.
     */
    public void confirmOccupy(View view) {
        step.set(3);
    }

    /**
     * Stores 1 as the user's tutorial flag before closing, so a later initViews reads a nonzero
     * tutorialState.
     */
    public void completeTutorial() {
        UserManager.updateTutorial(1);
        finish();
    }

    public void close() {
        finish();
    }

    public void know(View view) {
        step.set(4);
    }

    public void know2(View view) {
        step.set(5);
    }

    public void know3(View view) {
        // With a flag of 0 this calls AnalyticsUtils.openMain and returns without finish; any
        // other value just closes this screen.
        if (tutorialState == 0) {
            AnalyticsUtils.openMain();
            return;
        }
        finish();
    }

    /**
     * AMAP地图相关
     */
    private void initMapView() {
        // aMap and uiSettings are fetched once, and initMap runs after them because it
        // dereferences both.
        if (aMap == null) {
            aMap = mapView.getMap();
            uiSettings = aMap.getUiSettings();
        }
        initMap();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener from the shared LocationManager2 instance stops fixes from
        // reaching this destroyed activity's marker code.
        LocationManager2.getInstance().removeListener(locationListener);
        mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // AMap's MapView needs the activity's lifecycle events forwarded to it; onPause, onResume
        // and onDestroy all pass them on after the super call.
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
        // The saved map state returns through getSavedInstanceState when initViews calls
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 立即显示地图
     */
    private void setupCamera() {
        if (aMap == null) {
            return;
        }
        // Shows the map at zoom 14 before any fix arrives. The 3 to 19 limits match the range that
        // addLocationMarker maps onto an icon scale of 0 to 1 before clamping.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14.0F));
        //设置最小缩放等级
        aMap.setMinZoomLevel(3.0F);
        //设置最大缩放等级
        aMap.setMaxZoomLevel(19.0F);
    }

    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Hides the built-in location dot, so the position is shown by the custom lord_coordinates
        // marker instead.
        myLocationStyle.showMyLocation(false);
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);

        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);// 设置默认放大缩小控件是否显示

        // 开启定位
        aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
    }

    private void loadMapStyle(Context context) {
        InputStream is = null;
        try {
            is = context.getAssets().open("style.data");
            int lenght = is.available();
            byte[] buffer = new byte[lenght];
            is.read(buffer);
            if (mapStyleOptions != null) {
                mapStyleOptions.setStyleData(buffer);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        mapStyleOptions.setEnable(true);

        aMap.setCustomMapStyle(mapStyleOptions);
    }

    /**
     * Both location sources call this method, and synchronized serializes them. Zero coordinates
     * are rejected, and removing the previous marker first keeps a single position marker on the
     * map.
     */
    private synchronized void updateLocationMarker(float mapZoom, LatLng latLng) {
        if (latLng == null || latLng.latitude == 0 || latLng.longitude == 0) {
            return;
        }
        if (locationMarker != null) {
            locationMarker.remove();
        }
        addLocationMarker(mapZoom, latLng);
    }

    private void addLocationMarker(float mapZoom, LatLng latLng) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lord_coordinates);

        //按缩放等级缩放图标,比例限制在0.5~1之间
        float scale = (mapZoom - 3.0F) / 16.0F;
        if (scale > 1) {
            scale = 1;
        } else if (scale < 0.5f) {
            scale = 0.5f;
        }
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapUtils.scaleBitmap(bitmap, scale, scale));

        markerOptions.icon(bitmapDescriptor);
        markerOptions.position(latLng);
        // Anchoring at the horizontal centre and bottom puts the bottom centre of the icon on the
        // coordinate.
        markerOptions.anchor(0.5f, 1);
        locationMarker = aMap.addMarker(markerOptions);
        locationMarker.setClickable(false);
    }

    @Override
    public void onSuccess(String json, String type) {
        // Fills title and content pairs in list order. One to three entries fill the first one to
        // three text pairs, while a null, empty or longer list leaves every text unchanged.
        List<DynamicTxtBean> list = JSON.parseArray(json, DynamicTxtBean.class);
        if (list != null && list.size() == 3) {
            binding.tvTitle1.setText(list.get(0).getTitle());
            binding.tvContent1.setText(list.get(0).getContent());

            binding.tvTitle2.setText(list.get(1).getTitle());
            binding.tvContent2.setText(list.get(1).getContent());

            binding.tvTitle3.setText(list.get(2).getTitle());
            binding.tvContent3.setText(list.get(2).getContent());
        }
        if (list != null && list.size() == 2) {
            binding.tvTitle1.setText(list.get(0).getTitle());
            binding.tvContent1.setText(list.get(0).getContent());

            binding.tvTitle2.setText(list.get(1).getTitle());
            binding.tvContent2.setText(list.get(1).getContent());
        }
        if (list != null && list.size() == 1) {
            binding.tvTitle1.setText(list.get(0).getTitle());
            binding.tvContent1.setText(list.get(0).getContent());
        }
    }

    @Override
    public void onFailure(String msg) {

    }
}
