/*
 * List screen of the ad history of a single map tile, built on BaseListFragment. newInstance
 * stores the tile coordinates in the arguments, and getParams sends them with the request key.
 * fetchData pulls the mapAdList array out of the JSON reply as MapADItem rows, which MapADBinder
 * renders.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.MapADItem;
import com.lansarix.lord.binder.MapADBinder;
import com.lansarix.rx.beans.Param;

import java.util.List;

/**
 * 查看广告历史: the ads once shown on one map tile.
 */
public class ADHistoryRecordFragment extends BaseListFragment {

    public static ADHistoryRecordFragment newInstance(int tileX, int tileY) {
        Bundle bundle = new Bundle();
        bundle.putInt("tileX", tileX);
        bundle.putInt("tileY", tileY);
        ADHistoryRecordFragment fragment = new ADHistoryRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setListModel(2);
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.ic_no_data;
    }

    @Override
    protected int getEmptyTextRes() {
        return R.string.ad_history_record_no_data;
    }

    @Override
    public Param[] getParams() {
        // Reads the arguments on each call, so the fragment must be created through newInstance;
        // without arguments, getArguments returns null.
        return new Param[]{
                new Param("tileX", getArguments().getInt("tileX")),
                new Param("tileY", getArguments().getInt("tileY")),
        };
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        return new TypeBinding[]{
                new TypeBinding<>(MapADItem.class, new MapADBinder(0, getActivity())),
        };
    }

    @Override
    public List fetchData(String resultData) {
        // A reply that parses to null, or whose object lacks mapAdList, gives null rather than an
        // empty list.
        JSONObject result = JSON.parseObject(resultData);
        if (result != null && result.containsKey("mapAdList")) {
            return JSON.parseArray(result.getString("mapAdList"), MapADItem.class);
        }
        return null;
    }

    @Override
    public String getRequestKey() {
        return "adSlot/list/map/history";
    }

    @Override
    public boolean isLoadAll() {
        return true;
    }
}
