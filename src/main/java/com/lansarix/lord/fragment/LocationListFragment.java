/*
 * Finds places for SearchLocationActivity with the AMap search services instead of the base list's
 * network request. Each accepted keyword starts an input-tips query and a POI search at the same
 * time. The two callbacks set flags, and publishResults merges the lists only once both have
 * answered, putting POIs before tips. Tapping a tip finishes the host activity with result code
 * 101 and "ExtraTip"; tapping a POI finishes it with 102 and "ExtraPoi". Nothing is searched until
 * search is called, and a refresh repeats the last accepted keyword.
 */
package com.lansarix.lord.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.SearchLocationActivity;
import com.lansarix.lord.binder.PoiBinder;
import com.lansarix.lord.binder.TipBinder;
import com.lansarix.lord.databinding.ItemPoiBinding;
import com.lansarix.lord.utils.InputUtils;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

public class LocationListFragment extends BaseListFragment implements Inputtips.InputtipsListener, PoiSearch.OnPoiSearchListener {

    /**
     * Last accepted tip list; it may be the list object the SDK passed in, and it is cleared in
     * place on the next tips callback.
     */
    private List<Tip> tipList;
    private InputtipsQuery tipsQuery;
    private PoiSearch.Query poiQuery;
    private PoiSearch poiSearch;
    private ArrayList<PoiItem> poiList;
    private String keyword;
    /**
     * Both flags are reset by search and set by their callbacks; results are shown only when both
     * are true.
     */
    private boolean hasPoiResult;
    private boolean hasInputTips;

    /**
     * Set in loadData; the click handlers ignore taps while it is still null.
     */
    private SearchLocationActivity searchActivity;

    private void publishResults() {
        // Stops the refresh spinner on every callback, even when the other result is still
        // pending.
        stopRefreshing();
        // Whichever result arrives first returns here, and the second arrival publishes both. For
        // example, tips come first, hasPoiResult is still false, so the method returns and waits.
        if (!hasPoiResult || !hasInputTips) {
            return;
        }
        List data = new ArrayList();
        if (poiList != null && poiList.size() > 0) {
            data.addAll(poiList);
        }
        if (tipList != null && tipList.size() > 0) {
            data.addAll(tipList);
        }
        // An empty merge clears the adapter and shows the empty view instead of a blank list.
        if (data.size() > 0) {
            getBaseListModel().showEmptyView.set(false);
            adapter.setItems(data);
        } else {
            adapter.setItems(null);
            getBaseListModel().showEmptyView.set(true);
        }
    }

    private void searchPoi(String key) {
        poiQuery = new PoiSearch.Query(key, "", "global");
        // At most three POIs are asked for, from the first page only.
        poiQuery.setPageSize(3);
        poiQuery.setPageNum(1);
        //keyWord表示搜索字符串,第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        poiSearch = new PoiSearch(getActivity(), poiQuery);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    private void searchTips(String key) {
        // 当前城市
        String city = LocationManager2.getInstance().getCity();
        InputtipsQuery inputquery = new InputtipsQuery(key, city);
        // Tips are not restricted to the current city; the city only steers the query.
        inputquery.setCityLimit(false);
        Inputtips inputTips = new Inputtips(getContext(), inputquery);
        // Remembers the latest query so callbacks for older queries can be recognised.
        tipsQuery = inputquery;
        inputTips.setInputtipsListener((list, rCode) -> {
            // Identity check: only the callback for the most recent query reaches onGetInputtips,
            // so slower stale replies are dropped.
            if (inputquery == tipsQuery) {
                onGetInputtips(list, rCode);
            }
        });
        inputTips.requestInputtipsAsyn();
    }

    /**
     * Arguments are set to an empty bundle; no parameters are passed.
     */
    public static LocationListFragment newInstance() {
        Bundle args = new Bundle();
        LocationListFragment fragment = new LocationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // Raw binder type, hence the explicit cast on the click listener below.
        BindingItemBinder binder = new TipBinder();
        binder.setClickListener((BindingItemBinder.ItemClickListener<Tip, ViewDataBinding>) (holder, tip) -> {
            if (searchActivity == null) return;

            Intent intent = new Intent();
            intent.putExtra("ExtraTip", tip);
            searchActivity.setResult(101, intent);
            searchActivity.finish();
        });
        BindingItemBinder<PoiItem, ItemPoiBinding> poiBinder = new PoiBinder();
        poiBinder.setClickListener(new BindingItemBinder.ItemClickListener<PoiItem, ItemPoiBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemPoiBinding> holder, @NonNull PoiItem poiItem) {
                if (searchActivity != null) {
                    Intent intent = new Intent();
                    intent.putExtra("ExtraPoi", poiItem);
                    searchActivity.setResult(102, intent);
                    searchActivity.finish();
                }
            }
        });
        return new TypeBinding[]{new TypeBinding<>(Tip.class, binder), new TypeBinding<>(PoiItem.class, poiBinder)};
    }

    /*
     * 更新输入提示表，根据keyword改变，会随着keyword的进行多次搜索
     * */
    public void search(String keyword) {

        // An empty keyword clears the list and shows the empty view without any query; keyword is
        // left unchanged.
        if (TextUtils.isEmpty(keyword)) {
            refreshLayout.setRefreshing(false);
            adapter.setItems(null);
            getBaseListModel().showEmptyView.set(true);
            return;
        }
        // When InputUtils.isAllChinese returns true, no query is sent and the empty view is shown.
        if (InputUtils.isAllChinese(keyword)) {
            refreshLayout.setRefreshing(false);
            adapter.setItems(null);
            getBaseListModel().showEmptyView.set(true);
            return;
        }
        // Stored only after both checks pass, so onRefresh reruns the last keyword that actually
        // started a search.
        this.keyword = keyword;
        hasInputTips = false;
        hasPoiResult = false;
        searchTips(keyword);
        searchPoi(keyword);
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        hasInputTips = true;
        // The previous list is emptied first, so a failed or empty reply adds no stale tips.
        if (this.tipList != null) {
            this.tipList.clear();
        }
        // 1000 is the success code checked by both callbacks; any other code leaves the tip list
        // empty.
        if (rCode == 1000 && tipList != null && tipList.size() > 0) {//正确返回
            this.tipList = tipList;
        }
        publishResults();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        hasPoiResult = true;
        if (poiList != null) {
            poiList.clear();
        }
        // A POI result is kept only when its query equals the current poiQuery; otherwise the list
        // stays cleared.
        if (i == 1000 && poiResult != null && poiResult.getQuery() != null && poiResult.getQuery().equals(poiQuery)) {
            this.poiList = poiResult.getPois();
        }
        publishResults();
    }


    @Override
    public void onRefresh() {
        // Reruns the stored keyword; before any search it is null, which search treats as empty.
        search(keyword);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The host must be a SearchLocationActivity, otherwise this cast throws.
        searchActivity = (SearchLocationActivity) getActivity();
    }

    @Override
    public boolean isAutoRefreshOnStart() {
        return false;
    }

    @Override
    public List fetchData(String result) {
        return null;
    }

    @Override
    public Param[] getParams() {
        return new Param[0];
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
    protected int getEmptyImageRes() {
        return R.drawable.ic_no_data;
    }

    @Override
    protected int getModelType() {
        return R.string.no_search_result;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }
}
