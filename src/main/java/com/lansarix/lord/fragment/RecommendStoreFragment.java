/*
 * Lets the user pick a store location on an AMap map, turn that point into an address by reverse
 * geocoding, and submit the store name, address and coordinates through RecommendStorePresenter2.
 * The "from" argument sets the mode. Mode 0 limits the map to the cached territory and shows the
 * store-list entry. Mode 1 limits the map to the shop's tile and pre-fills the form from the
 * MyShopBean argument. loadData sizes the map and runs the one-time setup. Each onMapClick places
 * the single marker, stores the latitude and longitude that the confirm button sends, and starts a
 * lookup whose result onRegeocodeSearched writes into tvStoreLocation. onSubmitResult handles what
 * happens after a submission in each mode.
 */
package com.lansarix.lord.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureSupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lansarix.common.eventbus.ProductionChangedEvent;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.MarkerInfoWindowAdapter;
import com.lansarix.lord.bean.response.MyShopBean;
import com.lansarix.lord.bean.response.TerritoryBean;
import com.lansarix.lord.cache.TerritoryCache;
import com.lansarix.lord.databinding.FragmentRecommendStoreBinding;
import com.lansarix.lord.presenter.RecommendStorePresenter2;
import com.lansarix.lord.utils.BoundingBox;
import com.lansarix.lord.utils.TileMath;
import com.lansarix.lord.utils.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecommendStoreFragment extends BaseDataBindingFragment<RecommendStorePresenter2, FragmentRecommendStoreBinding>
        implements AMap.OnMapClickListener, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Stays null until initMapIfNeeded runs, so a non-null value also means setup has already
     * happened.
     */
    private AMap aMap;
    private UiSettings uiSettings;
    private GeocodeSearch geocodeSearch;
    /**
     * -1 means the mode has not yet been read from the arguments; getFromType caches it here.
     */
    private int from = -1;
    /**
     * Last picked point, written by onMapClick and read by the confirm button; both are 0.0 until
     * a point is picked.
     */
    private double longitude, latitude;
    /**
     * Filled lazily from the fragment arguments by their getters.
     */
    private MyShopBean shopInfo;
    private String shopName, storeId;

    /***************************************************************************
     * 地图相关
     **************************************************************************/
    private void initMap() {
        // Requires aMap to be assigned already. Only map clicks get a listener; long-click, load,
        // camera and marker listeners are set to null.
        uiSettings = aMap.getUiSettings();

        aMap.setOnMapLongClickListener(null);
        aMap.setOnMapClickListener(this);
        aMap.setOnMapLoadedListener(null);
        aMap.setOnCameraChangeListener(null);
        aMap.setOnMarkerClickListener(null);
        // Both forward and reverse geocode results are delivered back to this fragment's
        // callbacks.
        geocodeSearch = new GeocodeSearch(getUIContext());
        geocodeSearch.setOnGeocodeSearchListener(this);

        aMap.setInfoWindowAdapter(new MarkerInfoWindowAdapter(getContext()));

        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        // A negative bottom margin moves the logo below its default position.
        uiSettings.setLogoBottomMargin(-200);
        // Custom style is applied last, after gestures and controls are configured.
        loadCustomMapStyle(activity);
    }

    /**
     * Does nothing when no territory is cached, which leaves the camera unbounded.
     */
    private void applyTerritoryBounds() {
        TerritoryBean territory = TerritoryCache.getInstance().getTerritory();
        if (territory == null) return;
        // A box stored on the territory wins; otherwise the box is computed from its tile, with
        // zoom falling back to 16 when the stored zoom is 0 or negative (zoom 0 gives a zoom-16
        // tile).
        BoundingBox box = territory.getBox();
        if (box == null) {
            int zoom = territory.getZoom() > 0 ? territory.getZoom() : 16;
            box = TileMath.getTileBoundingBox(territory.getTilex(), territory.getTiley(), zoom);
        }
        LatLng southwest = new LatLng(box.getSouth(), box.getWest());
        LatLng northeast = new LatLng(box.getNorth(), box.getEast());
        LatLngBounds bounds = new LatLngBounds(southwest, northeast);
        // Keeps the camera inside the territory rectangle.
        aMap.setMapStatusLimits(bounds);
    }

    private void showShopLocation() {
        // Zoom is fixed at 16 here, unlike applyTerritoryBounds, which honours a stored box or
        // zoom.
        BoundingBox box = TileMath.getTileBoundingBox(getShopInfo().getTilex(), getShopInfo().getTiley(), 16);
        LatLng southwest = new LatLng(box.getSouth(), box.getWest());
        LatLng northeast = new LatLng(box.getNorth(), box.getEast());
        LatLngBounds bounds = new LatLngBounds(southwest, northeast);
        aMap.setMapStatusLimits(bounds);
        latitude = getShopInfo().getLat();
        longitude = getShopInfo().getLng();
        // Reuses the click path to place the marker and set latitude/longitude; it needs
        // geocodeSearch from initMap.
        onMapClick(new LatLng(latitude, longitude));
        binding.etStoreName.setText(getShopName());
        // This text is shown at once, but a successful reverse-geocode result for the same point
        // later replaces it.
        binding.tvStoreLocation.setText(getShopInfo().getLocation());
    }

    private void initMapIfNeeded() {
        if (aMap == null) {
            // The map comes from the TextureSupportMapFragment with id R.id.map in this fragment's
            // layout.
            aMap = TextureSupportMapFragment.class.cast(getChildFragmentManager().findFragmentById(R.id.map)).getMap();
            aMap.accelerateNetworkInChinese(true);
            aMap.setWorldVectorMapStyle("style_zh_cn");
            initMap();
            // Any mode other than 0 or 1 gets neither camera limits nor a list-entry visibility
            // change.
            if (getFromType() == 0) {
                applyTerritoryBounds();
                binding.llStoreList.setVisibility(View.VISIBLE);
            } else if (getFromType() == 1) {
                showShopLocation();
                binding.llStoreList.setVisibility(View.GONE);
            }
        }
    }
    /***************************************************************************
     * 地图相关end
     **************************************************************************/

    public static RecommendStoreFragment newInstance(String territoryId, int from, int tilex, int tiley, String storeId, String shopname, MyShopBean shopBean) {
        // These keys must match the ones read back by getFromType, getShopInfo, getShopName and
        // getStoreId.
        Bundle bundle = new Bundle();
        bundle.putString("intentkey_territoryid", territoryId);
        bundle.putInt("intentkey_from", from);
        bundle.putInt("intentkey_tilex", tilex);
        bundle.putInt("intentkey_tiley", tiley);
        bundle.putString("intentkey_storeId", storeId);
        bundle.putString("intentkey_shopname", shopname);
        bundle.putSerializable("intentkey_shopinfo", shopBean);
        RecommendStoreFragment fragment = new RecommendStoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private int getFromType() {
        if (from == -1) {
            // A missing key yields mode 0.
            from = getArguments().getInt("intentkey_from", 0);
        }
        return from;
    }

    private void adjustMapHeight() {
        ViewGroup.LayoutParams params = binding.layoutMap.getLayoutParams();
        // For example, if getScreenHeight returns 2000 and dp2px(30f) returns 90, the map is 1910
        // px tall.
        params.height = ScreenUtils2.getScreenHeight() - ScreenUtils2.dp2px(30f);
        binding.layoutMap.setLayoutParams(params);
    }

    @Override
    protected void initView(View view) {
        //推荐店铺列表
        binding.llStoreList.setOnClickListener(v -> {
            // Mode 0 opens the list for the cached territory's tile and finishes this activity.
            // Mode 1 opens the list for the shop's tile and leaves this screen open.
            if (getActivity() != null) {
                if (getFromType() == 0) {
                    TerritoryBean territoryBean = TerritoryCache.getInstance().getTerritory();
                    // With no cached territory, the tap does nothing.
                    if (territoryBean == null) return;
                    ActivityRouter.openRecommendStoreList(activity, 0, territoryBean.getTilex(), territoryBean.getTiley());
                    getActivity().finish();
                } else if (getFromType() == 1) {
                    ActivityRouter.openRecommendStoreList(activity, 0, getShopInfo().getTilex(), getShopInfo().getTiley());
                }
            }
        });
        //提交推荐
        binding.tvBtnConfirm.setOnClickListener(v -> {
            String store_name = binding.etStoreName.getText().toString().trim();
            String location = binding.tvStoreLocation.getText().toString().trim();
            // Sends the typed name, the displayed address and the last picked coordinates, with
            // the storeId argument.
            presenter.addManualStore(store_name, location, latitude, longitude, getStoreId());
        });
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {//正向编码地址转坐标
        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
        LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();
    }

    @Override
    public void onMapClick(LatLng latLng) {//点击地图
        // Clearing first keeps at most one marker on the map; this also removes every other
        // overlay.
        aMap.clear();
        // Anchor (0.5, 1.0) puts the bottom centre of the icon on the tapped point.
        MarkerOptions markerOption = new MarkerOptions()
                .anchor(0.5f, 1.0f)
                .draggable(false)
                .setFlat(true);
        getMarkerOffsetRatio();
        Bitmap bitmap = BitmapFactory.decodeResource(getUIContext().getResources(), R.drawable.ic_location_logo);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        markerOption.position(latLng);
        aMap.addMarker(markerOption);

        //反向地址编码
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // Stored before the lookup, so a failed lookup still leaves the new coordinates in place
        // for submission.
        latitude = latLng.latitude;
        longitude = latLng.longitude;
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100, GeocodeSearch.GPS);
        // Coordinates are taken as AMap coordinates, with a 100 radius. The answer arrives
        // asynchronously in onRegeocodeSearched.
        query = new RegeocodeQuery(latLonPoint, 100, GeocodeSearch.AMAP);//AMAP表示convert from 高德
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // The displayed text is the formatted address followed by the first POI's snippet, if any.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                || regeocodeResult.getRegeocodeAddress() == null) {
            // On failure the current address text is kept, such as the shop location set by
            // showShopLocation.
            return;
        }
        String text = regeocodeResult.getRegeocodeAddress().getFormatAddress();
        List<PoiItem> pois = regeocodeResult.getRegeocodeAddress().getPois();
        if (pois != null && !pois.isEmpty()) {
            PoiItem poiItem = pois.get(0);
            // Concatenated with no separator: address "A" plus snippet "B" shows "AB".
            text += poiItem.getSnippet();
        }
        binding.tvStoreLocation.setText(text);
    }

    @Override
    public void loadData() {
        // The height is reapplied on every call, while map setup happens only on the first call.
        adjustMapHeight();
        initMapIfNeeded();
    }

    public MyShopBean getShopInfo() {
        // A missing argument leaves this null, so the bundle is read again on the next call.
        if (shopInfo == null) {
            Bundle arguments = getArguments();
            shopInfo =(MyShopBean) arguments.getSerializable("intentkey_shopinfo");
        }
        return shopInfo;
    }

    public String getShopName() {
        // An empty name is also treated as not cached and is re-read from the arguments.
        if (TextUtils.isEmpty(shopName)) {
            shopName = getArguments().getString("intentkey_shopname");
        }
        return shopName;
    }

    public String getStoreId() {
        if (TextUtils.isEmpty(storeId)) {
            storeId = getArguments().getString("intentkey_storeId");
        }
        return storeId;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_store;
    }

    @Override
    protected RecommendStorePresenter2 createPresenter() {
        return new RecommendStorePresenter2(this);
    }

    private void loadCustomMapStyle(Context context) {
        CustomMapStyleOptions options = new CustomMapStyleOptions();
        InputStream inputStream = null;
        try {
            // 从assets读取style.data
            inputStream = context.getAssets().open("style.data");
            // The buffer is sized from available() and filled by a single read call.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            options.setStyleData(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the stream is released on both the success and failure paths.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        options.setEnable(true);
        aMap.setCustomMapStyle(options);
    }

    public void onSubmitResult(String message) {
        // Mode 0 clears the form and markers so another store can be entered, then shows the
        // message. Both modes post ProductionChangedEvent, which RecommendStoreListFragment uses
        // to refresh.
        if (getFromType() == 0) {
            binding.tvStoreLocation.setText("");
            binding.etStoreName.setText("");
            aMap.clear();
            ToastUtils.show(getUIContext(), message, Toast.LENGTH_SHORT);
            EventBus.getDefault().post(new ProductionChangedEvent());
        } else if (getFromType() == 1) {
            // Mode 1 shows no toast and closes the activity after posting.
            if (getActivity()  != null) {
                EventBus.getDefault().post(new ProductionChangedEvent());
                getActivity().finish();
            }
        }
    }

    private float getMarkerOffsetRatio() {
        return 11f / 17f;
    }
}
