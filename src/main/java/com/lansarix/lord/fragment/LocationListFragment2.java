/*
 * Shows a list of places to pick for SelectLocationActivity. On load it asks for coarse location
 * permission, reverse-geocodes the position held by LocationManager2 and lists the nearby points
 * of interest that come back. Typed text goes through searchTips, which asks the map service for
 * input tips around the current city and replaces the list with the tips that carry a POI ID. The
 * items field keeps the nearby results, which refreshListState and an empty-keyword refresh show
 * again, while keyword keeps the last searched text so that late tip replies can be dropped.
 * Tapping a row hands it back to the host activity as its result and closes that activity.
 */
package com.lansarix.lord.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.SelectLocationActivity;
import com.lansarix.lord.binder.TipBinder;
import com.lansarix.lord.binder.PoiBinder;
import com.lansarix.lord.error.MapErrorToast;
import com.lansarix.lord.utils.InputUtils;
import com.lansarix.rx.beans.Param;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LocationListFragment2 extends BaseListFragment implements Inputtips.InputtipsListener, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {

    /**
     * Nearby points of interest from the reverse geocode, created in loadData; each successful
     * geocode appends to it.
     */
    private List items;
    private SelectLocationActivity selectLocationActivity;
    /**
     * Last keyword passed the check in searchTips; stays null until then, so onRefresh falls back
     * to the nearby list.
     */
    private String keyword;

    @SuppressLint("CheckResult")
    private void requestLocationPermission() {
        // Permission is only requested on API 23 and above. Below that it is granted at install,
        // so the reverse geocode starts directly.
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

    public static LocationListFragment2 newInstance() {
        Bundle args = new Bundle();

        LocationListFragment2 fragment = new LocationListFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the coordinates from LocationManager2 at call time, with a search radius of 100, and
     * answers asynchronously in onRegeocodeSearched.
     */
    public void startRegeocodeSearch(){
        GeocodeSearch geocoderSearch = new GeocodeSearch(getActivity());
        geocoderSearch.setOnGeocodeSearchListener(this);
        LatLonPoint latLonPoint = new LatLonPoint(LocationManager2.getInstance().getLatitude(),LocationManager2.getInstance().getLongitude());
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }


    @Override
    public boolean isAutoRefreshOnStart() {
        return false;
    }

    /**
     * Stops the spinner and shows the stored nearby items, or only the empty view when there are
     * none; the adapter keeps whatever it held before in that case.
     */
    public void refreshListState() {
        refreshLayout.setRefreshing(false);
        if (items != null && items.size() > 0) {
            adapter.setItems(items);
            getBaseListModel().showEmptyView.set(false);
        } else {
            getBaseListModel().showEmptyView.set(true);
        }
    }

    /**
     * Searches only when the keyword contains Chinese but is not all Chinese, such as a mix of
     * Chinese and Latin letters; empty, all-Latin or all-Chinese text clears the list and shows
     * the empty view instead.
     */
    public void searchTips(String keyword) {
        if(TextUtils.isEmpty(keyword) || !InputUtils.containsChinese(keyword) || InputUtils.isAllChinese(keyword)){
            refreshLayout.setRefreshing(false);
            adapter.setItems(null);
            getBaseListModel().showEmptyView.set(true);
            return;
        }
        refreshLayout.setRefreshing(true);
        this.keyword = keyword;
        String city = LocationManager2.getInstance().getCity();
        InputtipsQuery inputtipsQuery = new InputtipsQuery(keyword, city);
        // With the city limit off, the city only weights the tips, so places outside it can still
        // come back.
        inputtipsQuery.setCityLimit(false);
        Inputtips inputtips = new Inputtips(getContext(), inputtipsQuery);
        // Only tips for the keyword still stored are shown.
        inputtips.setInputtipsListener((tips, rCode) -> {
            // A later call overwrites the field before an earlier reply arrives, so that earlier
            // reply fails this test and cannot replace newer tips.
            if (keyword.equals(this.keyword)) {
                onGetInputtips(tips, rCode);
            }
        });
        inputtips.requestInputtipsAsyn();
    }

    @Override
    public void onGetInputtips(List<Tip> tips, int rCode) {
        refreshLayout.setRefreshing(false);
        // Only a reply code of 1000 with at least one tip is shown; after filtering, a list left
        // empty falls back to the empty view as well.
        if (rCode == 1000 && tips != null && tips.size() > 0) {
            removeInvalidTips(tips);
            if(tips.size() > 0){
                adapter.setItems(tips);
                getBaseListModel().showEmptyView.set(false);
            }else{
                adapter.setItems(null);
                getBaseListModel().showEmptyView.set(true);
            }
        } else {
            adapter.setItems(null);
            getBaseListModel().showEmptyView.set(true);
        }
    }

    private PoiSearch.Query query;
    private PoiResult result;

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        // The spinner stops before any early return, so an error or empty result never leaves it
        // running.
        refreshLayout.setRefreshing(false);
        if(code != AMapException.CODE_AMAP_SUCCESS){
            MapErrorToast.showAmapError(getContext(), code);
            return;
        }
        if(result == null || result.getQuery() == null){
            Toast.makeText(getContext(), R.string.no_result, Toast.LENGTH_SHORT).show();
            return;
        }
        // Results are shown only when their query equals the stored query field, which drops
        // replies to any other query.
        if(result.getQuery().equals(query)){
            this.result = result;
            ArrayList<PoiItem> mPois=this.result.getPois();
            List<SuggestionCity>  suggestionCities= this.result.getSearchSuggestionCitys();
            adapter.setItems(mPois);
        }
    }

    /**
     * Drops tips whose POI ID is null or empty, removing through the iterator so the list can
     * shrink while it is walked; for example three tips with one lacking an ID leave two rows.
     */
    private void removeInvalidTips(List<Tip> tips) {
        for (Iterator<Tip> iterator = tips.iterator(); iterator.hasNext(); ) {
            Tip tip = iterator.next();
            if (tip.getPoiID() == null || "".equals(tip.getPoiID())) {
                iterator.remove();
            }
        }
    }

    @Override
    public void onRefresh() {
        // With no keyword yet, a pull-to-refresh just shows the nearby list again; otherwise it
        // repeats the tip search for the stored keyword.
        if(TextUtils.isEmpty(keyword)) {
            refreshListState();
        }else{
            searchTips(keyword);
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int code) {
        if(code == AMapException.CODE_AMAP_SUCCESS){
            // A reply without a formatted address is ignored, and the list keeps its current
            // content.
            if(result != null && result.getRegeocodeAddress() != null && result.getRegeocodeAddress().getFormatAddress() != null){
                List<PoiItem> pois = result.getRegeocodeAddress().getPois();
                if(pois != null && pois.size() > 0) {
                    items.addAll(pois);
                }
                adapter.setItems(items);    // 刷新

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
        // The items list must exist before the permission request, because the geocode callback
        // appends to it; the host activity must be SelectLocationActivity or the cast throws.
        super.loadData();
        selectLocationActivity = (SelectLocationActivity) getActivity();
        items = new ArrayList();
        requestLocationPermission();
        setEmptyText(resolveString(R.string.no_search_result));
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        BindingItemBinder poiBinder = new PoiBinder();
        poiBinder.setClickListener((BindingItemBinder.ItemClickListener<PoiItem,ViewDataBinding>) (itemView, m) -> {
            if(selectLocationActivity != null){
                Intent intent = new Intent();
                intent.putExtra("ExtraPoi", m);
                selectLocationActivity.setResult(Activity.RESULT_OK, intent);
                selectLocationActivity.finish();
            }
        });

        BindingItemBinder tipBinder = new TipBinder();
        tipBinder.setClickListener((BindingItemBinder.ItemClickListener<Tip,ViewDataBinding>) (itemView, m) -> {
            if(selectLocationActivity != null){
                Intent intent = new Intent();
                intent.putExtra("ExtraTip", m);
                selectLocationActivity.setResult(Activity.RESULT_OK, intent);
                selectLocationActivity.finish();
            }
        });

        return new TypeBinding[]{
                new TypeBinding<>(PoiItem.class, poiBinder),
                new TypeBinding<>(Tip.class, tipBinder),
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
        return R.string.have_no_data;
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
