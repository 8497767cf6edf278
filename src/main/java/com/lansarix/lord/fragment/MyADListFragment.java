/*
 * Shows the user's map ad history for one status, set up entirely through BaseListFragment hooks.
 * newInstance stores the status as "type". getParams sends that status with the logged-in uid to
 * the "adSlot/user/list/map/history" request. fetchData parses the "mapAdList" array into
 * MapADItem objects, and getBinderPairs renders each one with MapADBinder. Tapping an item opens
 * the territory map at that item's tile.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.MapADItem;
import com.lansarix.lord.binder.MapADBinder;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class MyADListFragment extends BaseListFragment {

    private int type = 0;

    /**
     * Reads the arguments again on every call and caches the value in type; it needs the bundle
     * set by newInstance, and a missing key gives 0.
     */
    private int readType() {
        type = getArguments().getInt("type");
        return type;
    }

    private void openTerritory(BindingHolder holder, MapADItem data) {
        NavigationUtils.openTerritoryMap(getActivity(), data.territoryLocationInfo.tileX, data.territoryLocationInfo.tileY);
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.ic_no_data;
    }

    @Override
    protected int getEmptyTextRes() {
        return R.string.ad_history_record_no_data;
    }

    public static MyADListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MyADListFragment fragment = new MyADListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public Param[] getParams() {
        return new Param[]{
                new Param("uid", UserManager.selectUid()),
                new Param("status", this.readType()),
        };
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // The same status is passed to the binder, so the rows can match the status that was
        // requested.
        ItemBinder binder = new MapADBinder(this.readType(), getActivity());
        // The lambda is cast to the typed listener so that data arrives as a MapADItem, whose tile
        // coordinates openTerritory uses.
        binder.setOnItemClickListener((ItemBinder.ItemClickListener<MapADItem, ViewDataBinding>) (holder, data) -> {
            this.openTerritory(holder, data);
        });
        return new TypeBinding[]{
                new TypeBinding(MapADItem.class, binder),
        };
    }

    /**
     * Returns null when the response has no "mapAdList" key, and an empty list when that key holds
     * an empty array.
     */
    @Override
    public List fetchData(String resultData) {
        JSONObject result = JSON.parseObject(resultData);
        if (result.containsKey("mapAdList")) {
            return JSON.parseArray(result.getString("mapAdList"), MapADItem.class);
        }
        return null;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setListModel(2);
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public String getRequestKey() {
        return "adSlot/user/list/map/history";
    }

    @Override
    public boolean isLoadAll() {
        return true;
    }

    @Override
    protected boolean isShowDivider() {
        return true;
    }
}
