/*
 * Lets the user search for a place while an AMap map shows their own location at a fixed zoom.
 * Typing in the search box schedules a search on a Handler, and the search is passed to a list
 * fragment. A non-empty keyword hides the map, and clearing the box shows the map again and resets
 * the list. initMapFragment must run before initMap, because initMap uses the aMap and uiSettings
 * fields that it fills. initMap registers a listener with LocationManager2, and onDestroy removes
 * that listener and any pending search messages.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureSupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivitySelectLocationBinding;
import com.lansarix.lord.fragment.LocationListFragment2;
import com.lansarix.rx.utils.BLog;

public class SelectLocationActivity extends BaseDataBindingActivity<BasePresenter, ActivitySelectLocationBinding> implements AMap.OnMyLocationChangeListener {

    private LocationListFragment2 locationListFragment;
    private TextureSupportMapFragment mapFragment;
    private AMap aMap;
    private UiSettings uiSettings;   //地图插件的工具栏

    private CameraPosition cameraPosition;
    private String searchKeyword;
    private int fromType = -1;
    private LatLng currentLatLng;

    @Override
    public void initViews() {
        // Order matters: the map fragment has to be looked up before initMap touches aMap and
        // uiSettings. The list fragment is also created here, before any user edit can reach the
        // text watcher that calls it.
        initTopbar();
        initSearch();
        addListFragment();
        initMapFragment();
        initMap();
    }

    private void initTopbar() {
        // Only fromType 1 gets the right-hand topbar action. That action returns RESULT_OK with
        // "intentkey_dont_show" set to true and closes the screen. Every other value leaves the
        // topbar unchanged.
        if (getFromType() == 1) {
            TextView tv_right = binding.topbar.getTv_right();
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setText(R.string.dont_show);
            binding.topbar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
                @Override
                public void onClickTopbarRight() {
                    Intent intent = new Intent();
                    intent.putExtra("intentkey_dont_show", true);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    public int getFromType() {
        // -1 marks "not read yet", so the intent extra is read on the first call only. A missing
        // extra yields 0.
        if (fromType == -1) {
            fromType = getIntent().getIntExtra("intentkey_from", 0);
        }
        return fromType;
    }

    private void initSearch() {
        binding.ivClear.setOnClickListener(v -> binding.etSearch.setText(""));
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An IME search action cancels any pending delayed search and posts one with no
                // delay. Returning false still lets the editor run its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //立即搜索
                    searchHandler.removeMessages(0);
                    searchHandler.sendEmptyMessageDelayed(0, 0);
                }
                return false;
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is kept in a field because the handler reads searchKeyword when
                // the message fires, not when it was queued. A delayed search therefore always
                // uses the latest text.
                searchKeyword = binding.etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(searchKeyword)) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    searchHandler.removeMessages(0);
                    // Debounce: each edit removes the earlier pending message. Typing "a", "ab"
                    // and "abc" less than 300 ms apart runs a single search, for "abc".
                    searchHandler.sendEmptyMessageDelayed(0, 300);
                    hideMapFragment();
                } else {
                    // Empty or whitespace-only text cancels any pending search, brings the map
                    // back and asks the list fragment to refresh its state.
                    binding.ivClear.setVisibility(View.GONE);
                    searchHandler.removeMessages(0);
                    showMapFragment();
                    locationListFragment.refreshListState();
                }
            }
        });
    }

    public void onBackClick(View view) {
        getUi();
        finish();
    }

    @SuppressLint("HandlerLeak")
    private Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            searchLocation(searchKeyword);
        }
    };

    public void onCityClick(View view) {

    }

    private void initMapFragment() {
        // The null check makes the fragment lookup happen once. The layout must hold a
        // TextureSupportMapFragment under R.id.map, or the cast fails.
        if (aMap == null) {
            mapFragment = (TextureSupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            aMap = mapFragment.getMap();
            uiSettings = aMap.getUiSettings();
        }
    }

    public void hideMapFragment() {
        // commitAllowingStateLoss lets this run from text callbacks even after state has been
        // saved. The visibility change may then be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().hide(mapFragment).commitAllowingStateLoss();
    }

    public void showMapFragment() {
        getSupportFragmentManager().beginTransaction().show(mapFragment).commitAllowingStateLoss();
    }

    /**
     * 加载List的fragment
     */
    private void addListFragment() {
        // Guards keep the fragment from being added twice or added to an activity that is already
        // destroyed.
        if (locationListFragment != null) {
            return;
        }
        if (isDestroyedCompatible()) {
            return;
        }
        locationListFragment = LocationListFragment2.newInstance();
        replaceFragment(R.id.layout_fragment, locationListFragment);
    }

    private void initMap() {
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
            }
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

            @Override
            public void onCameraChange(CameraPosition position) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                // The last settled camera position is stored once a pan gesture ends.
                cameraPosition = position;
                LatLng latLng = position.target;
            }
        });

        // Own-location updates from the map's location layer go to onMyLocationChange below.
        aMap.setOnMyLocationChangeListener(this);

        //初始化地图属性
        initLocationParam();
        //设置地图显示的zoom
        setZoomLevel();

        //关闭倾斜、旋转手势和缩放按钮
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoBottomMargin(-200);//隐藏logo

        // Registering here is paired with removeListener in onDestroy. The city label shows
        // whatever city LocationManager2 holds at this moment.
        LocationManager2.getInstance().addListener(locationListener);
        binding.tvCity.setText(LocationManager2.getInstance().getCity());
    }

    private void setZoomLevel() {
        if (aMap == null) {
            return;
        }
        //设置定位后地图显示的zoom
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14f));
        //设置地图缩放过程中的锁定
        aMap.setMinZoomLevel(14f);
        // Minimum and maximum zoom are both 14, so pinch gestures cannot change the zoom set just
        // above.
        aMap.setMaxZoomLevel(14f);
    }

    /**
     * 初始化地图属性
     */
    private void initLocationParam() {
        BLog.i("SelectLocationActivity", "--->initLocationParam()");
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.showMyLocation(true);

        aMap.setMyLocationStyle(myLocationStyle.myLocationType(1));
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//隐藏定位按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏地图缩放按钮
        // The location style is set before the layer is turned on, so the first drawn location
        // marker already uses it.
        aMap.setMyLocationEnabled(true);//开启定位图层
    }

    @Override
    public void onMyLocationChange(Location location) {
        BLog.i("SelectLocationActivity", "地理位置发生变化--2:lat:" + location.getLatitude() + ",lng:" + location.getLongitude());
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
    }

    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // A fix with latitude or longitude exactly 0 is treated as "no fix" and keeps the
                // previous currentLatLng. For example, a reading of (0, 0) is ignored.
                if (aMapLocation.getLatitude() != 0 && aMapLocation.getLongitude() != 0) {
                    currentLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                }
            }
        }
    };

    private void searchLocation(String searchKeyword) {
        //显示搜索结果
        locationListFragment.searchTips(searchKeyword);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_location;
    }

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish so that both the incoming and the outgoing screen use the
        // no-animation transition.
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
    }

    @Override
    protected void onDestroy() {
        // Unregistering keeps the LocationManager2 singleton from holding this activity. Clearing
        // the handler stops a queued search from reaching the list fragment after destruction.
        LocationManager2.getInstance().removeListener(locationListener);
        searchHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
