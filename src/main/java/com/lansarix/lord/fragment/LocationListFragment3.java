/*
 * Lists places for SelectAddressActivity to pick from, starting with the points of interest near
 * the position stored in LocationManager2. Once permission is granted, a reverse geocode fills
 * items with those nearby points. A keyword from searchByKeyword then runs a keyword search in the
 * current city and replaces the list with its results. An empty or all-Chinese keyword, and a
 * refresh before any search, bring the nearby list back. Tapping a row returns it as the result of
 * the host activity and closes it.
 */
package com.lansarix.lord.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.SelectAddressActivity;
import com.lansarix.lord.binder.PoiBinder;
import com.lansarix.lord.error.MapErrorToast;
import com.lansarix.lord.utils.InputUtils;
import com.lansarix.rx.beans.Param;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class LocationListFragment3 extends BaseListFragment
        implements GeocodeSearch.OnGeocodeSearchListener,
        PoiSearch.OnPoiSearchListener {

    /**
     * Nearby points from the reverse geocode, created in loadData; each successful geocode appends
     * to it, and it is the fallback list for refreshList.
     */
    private List items;
    private SelectAddressActivity selectAddressActivity;
    private String keyword;
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    private LatLonPoint location;

    @SuppressLint("CheckResult")
    private void requestLocationPermission() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            new RxPermissions(this).request(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})
                    .subscribe(aBoolean -> {
                        if(aBoolean){
                            startRegeocodeSearch();
                        }else{
                            ToastUtils.showToast(getActivity(), R.string.open_location_permission);
                        }
                    });
        }else{
            startRegeocodeSearch();
        }
    }

    public static LocationListFragment3 newInstance() {
        Bundle args = new Bundle();

        LocationListFragment3 fragment = new LocationListFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a query for the stored keyword in the current city, or with an empty city when
     * LocationManager2 has none, and answers asynchronously in onPoiSearched.
     */
    protected synchronized void searchPoi(){
        refreshLayout.setRefreshing(true);
        String city = LocationManager2.getInstance().getCity();
        query = new PoiSearch.Query(keyword,"",city != null ? city : "");
        query.setPageNum(0);// 设置查第一页
        query.setPageSize(50);// 设置每页最多返回多少条poiitem
        poiSearch = new PoiSearch(getContext(), query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * Keeps the looked-up point in location and searches a radius of 1500 around it.
     */
    public void startRegeocodeSearch(){
        GeocodeSearch geocoderSearch = new GeocodeSearch(getActivity());
        geocoderSearch.setOnGeocodeSearchListener(this);
        location = new LatLonPoint(LocationManager2.getInstance().getLatitude(),LocationManager2.getInstance().getLongitude());
        RegeocodeQuery query = new RegeocodeQuery(location, 1500, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    @Override
    public boolean isAutoRefreshOnStart() {
        return false;
    }

    public void refreshList() {
        refreshLayout.setRefreshing(false);
        setListData(true, items);
    }

    public void searchByKeyword(String keyword) {
        // Unlike the tip search in LocationListFragment2, any text that is not empty and not all
        // Chinese is searched, including all-Latin input.
        if(TextUtils.isEmpty(keyword) || InputUtils.isAllChinese(keyword)){
            refreshList();
            return;
        }
        refreshLayout.setRefreshing(true);
        this.keyword = keyword;
        searchPoi();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        refreshLayout.setRefreshing(false);
        if(code != AMapException.CODE_AMAP_SUCCESS){
            MapErrorToast.showAmapError(getUIContext(), code);
            return;
        }
        // A null result leaves the current list as it is; the spinner has already stopped above.
        if(result == null) return;
        setListData(true, result.getPois());
    }

    @Override
    public void onRefresh() {
        searchByKeyword(keyword);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int code) {
        if(code == AMapException.CODE_AMAP_SUCCESS){
            // Replies without a formatted address are ignored, which leaves the spinner state
            // untouched.
            if(result != null && result.getRegeocodeAddress() != null && result.getRegeocodeAddress().getFormatAddress() != null){
                List<PoiItem> pois = result.getRegeocodeAddress().getPois();
                if(pois != null && pois.size() > 0) {
                    items.addAll(pois);
                }
                refreshList();
            }
        }else {
            MapErrorToast.showAmapError(getContext(), code);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void loadData() {
        // The items list must exist before the permission request starts the geocode, whose
        // callback appends to it; the host must be SelectAddressActivity or the cast throws.
        super.loadData();
        selectAddressActivity = (SelectAddressActivity) getActivity();
        items = new ArrayList();
        requestLocationPermission();
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        BindingItemBinder poiBinder = new PoiBinder();
        // Selecting a row puts the PoiItem under "ExtraPoi", sets RESULT_OK and finishes the host;
        // without a host activity the tap does nothing.
        poiBinder.setClickListener((BindingItemBinder.ItemClickListener<PoiItem,ViewDataBinding>) (itemView, m) -> {
            if(selectAddressActivity != null){
                Intent intent = new Intent();
                intent.putExtra("ExtraPoi", m);
                selectAddressActivity.setResult(Activity.RESULT_OK, intent);
                selectAddressActivity.finish();
            }
        });

        return new TypeBinding[]{
                new TypeBinding<>(PoiItem.class, poiBinder),
        };
    }

    @Override
    public String getRequestKey() {
        return null;
    }

    @Override
    public boolean isPaged() {
        return false;
    }

    @Override
    public List fetchData(String data) {
        return null;
    }

    @Override
    public Param[] getParams() {
        return new Param[0];
    }

    @Override
    protected int getModelType() {
        return R.string.no_search_result;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.ic_no_data;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }
}
