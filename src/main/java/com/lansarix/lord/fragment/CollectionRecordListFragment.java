/*
 * Paged list of collection records that can be pointed at another territory while it is shown. The
 * territory id starts in the arguments and is copied into the field the first time getParams runs.
 * setTerritoryId replaces it, pushes fresh params to the presenter and refreshes. Rows are parsed
 * straight from the reply array as FudouWithdrawBean and drawn by FudouDetailedBinder.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FudouWithdrawBean;
import com.lansarix.lord.binder.FudouDetailedBinder;
import com.lansarix.rx.beans.Param;

import java.util.List;
import java.util.Objects;

/**
 * 采集记录: the collections of one territory, or of all territories when the id is empty.
 */
public class CollectionRecordListFragment extends BaseListFragment {

    /**
     * Null until getParams first reads the argument or setTerritoryId sets it. After that,
     * getParams keeps whatever value is stored here.
     */
    private String territoryId;

    public static CollectionRecordListFragment newInstance(String territoryId) {
        Bundle args = new Bundle();
        args.putString("territoryId", territoryId);
        CollectionRecordListFragment fragment = new CollectionRecordListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Switches the list to another territory ("" for all) and reloads it from the first page.
     */
    public void setTerritoryId(String territoryId) {
        this.territoryId = territoryId;
        // Before the presenter and refresh layout exist, only the field is updated and nothing is
        // reloaded.
        if (presenter == null || refreshLayout == null) return;
        presenter.setParams(getParams());
        // Load-more state is reset before the refresh, since the new territory starts again at the
        // first page.
        if (isPaged()) resetLoadMoreState();
        startRefreshing();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTransparentBackground();
        setEmptyText(ResourceUtils.getString(R.string.have_no_detailed));
    }

    @Override
    public List fetchData(String data) {
        return JSON.parseArray(data, FudouWithdrawBean.class);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new NormalLLRVDecoration(Objects.requireNonNull(getActivity()),
                ScreenUtils2.dp2px(getAppContext(), 6.0F), R.drawable.transparent_divider);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        return new TypeBinding[]{
                new TypeBinding<>(FudouWithdrawBean.class, new FudouDetailedBinder()),
        };
    }

    @Override
    public String getRequestKey() {
        return "lingzhu/territory/collection/record/list";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public Param[] getParams() {
        // A null id in both the field and the arguments is sent as an empty string, which the
        // class doc treats as all territories.
        if (territoryId == null) territoryId = getArguments().getString("territoryId");
        return new Param[]{new Param("territory_id", territoryId == null ? "" : territoryId)};
    }
}
