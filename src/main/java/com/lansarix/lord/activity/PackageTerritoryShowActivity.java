/*
 * Shows a list of territories that arrives in the intent as a Serializable extra, in a four-column
 * grid, and loads no data of its own. Tapping an item opens the map at that territory's tile
 * coordinates.
 */
package com.lansarix.lord.activity;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FilterTerritoryBean;
import com.lansarix.lord.binder.PackageTerritoryBinder;
import com.lansarix.lord.databinding.ActivityPackageTerritoryShowBinding;

import java.util.List;

/**
 * @描述 礼包详情——展示领地列表页
 */
@Route(path = "/app/package_territory_show_activity", name = "嘉宾礼包详情——展示领地列表页")
public class PackageTerritoryShowActivity extends BaseDataBindingActivity<BasePresenter, ActivityPackageTerritoryShowBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_package_territory_show;
    }

    @Override
    protected BasePresenter createPresenter() {
        // A plain base presenter is enough here because the page makes no requests.
        return new BasePresenter<>(this);
    }

    @Override
    public void initViews() {
        //拿到领地列表数据
        List<FilterTerritoryBean> territories = (List<FilterTerritoryBean>) getIntent().getSerializableExtra("intentkey_territory_list");
        // A missing or empty list returns before an adapter is attached, so the grid stays blank.
        if (territories == null || territories.size() <= 0) {
            return;
        }
        showTerritories(territories);
    }

    private void showTerritories(List<FilterTerritoryBean> territories) {
        // Four columns per row: for example, 10 territories fill rows of 4, 4 and 2.
        binding.rvTerritory.setLayoutManager(new GridLayoutManager(this, 4));
        PowerAdapter adapter = new PowerAdapter();
        binding.rvTerritory.setAdapter(adapter);
        BindingItemBinder binder = new PackageTerritoryBinder();
        // The lambda is cast to the generic listener type so it fits the raw BindingItemBinder.
        // Each tap passes the tapped bean's tilex and tiley to the map page.
        binder.setClickListener((BindingItemBinder.ItemClickListener<FilterTerritoryBean, ViewDataBinding>) (holder, bean) ->
                ActivityRouter.openFakerMap(PackageTerritoryShowActivity.this, bean.getTilex(), bean.getTiley()));
        // The binder is registered for FilterTerritoryBean before the items are set, so every list
        // entry finds its binder.
        adapter.register(FilterTerritoryBean.class, binder);
        adapter.setItems(territories);
    }
}
