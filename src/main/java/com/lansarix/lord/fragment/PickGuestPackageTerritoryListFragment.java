/*
 * Lists territories in a four-column grid for picking, filtered by address and level lists that
 * the host activity supplies. setAddresses and setLevels store a filter and, once the list has
 * loaded, push new params to the presenter and trigger a refresh. A tap toggles a bean's pick
 * flag, keeps pickedIds in step and reports the count to the attached
 * PickGuestPackageTerritoryActivity. fetchData sets the flags again from pickedIds on every page,
 * so picks survive paging and refreshes.
 */
package com.lansarix.lord.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.models.others.LoadMoreModel;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.activity.PickGuestPackageTerritoryActivity;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.FilterTerritoryBean;
import com.lansarix.lord.bean.response.FilterTerritoryResponse;
import com.lansarix.lord.binder.TerritoryBinder;
import com.lansarix.lord.databinding.ItemPickTerritoryBinding;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择领地礼包列表
 */
public class PickGuestPackageTerritoryListFragment extends BaseListFragment {

    /**
     * Both stay null until their setters run, and getParams sends them as they are.
     */
    private List<AddressInfo> addresses;
    private List<Integer> levels;
    /**
     * Set in onAttach and cleared in onDetach, so tap handling reaches the host only while
     * attached.
     */
    private PickGuestPackageTerritoryActivity activity;
    /**
     * Holds ids picked across all pages. The contains check before each add keeps it free of
     * duplicates.
     */
    private List<String> pickedIds;

    public static PickGuestPackageTerritoryListFragment newInstance() {
        Bundle args = new Bundle();
        PickGuestPackageTerritoryListFragment fragment = new PickGuestPackageTerritoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public List fetchData(String data) {
        // Null data or a null parsed response yields null, meaning no rows for that page.
        if (null == data) {
            return null;
        }
        FilterTerritoryResponse response = JSON.parseObject(data, FilterTerritoryResponse.class);
        if (null == response) {
            return null;
        }
        List<FilterTerritoryBean> list = response.getTerritories();
        if (null != list && list.size() > 0) {
            for (FilterTerritoryBean bean : list) {
                // Example: after picking a territory and refreshing, its bean arrives with the
                // flag cleared and is set picked again here.
                if (pickedIds.contains(bean.getId())){
                    bean.setPickFlag(true);
                }
            }
        }
        return list;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The load-more footer spans all four columns and each territory takes one. A
                // 40-item page therefore fills 10 rows, and the footer gets its own row.
                if (getAdapter().getItem(position) instanceof LoadMoreModel) {
                    return 4;
                }
                return 1;
            }
        });
        return manager;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a PickGuestPackageTerritoryActivity, or this cast throws
        // ClassCastException.
        activity = (PickGuestPackageTerritoryActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public Param[] getParams() {
        return
                new Param[]{
                        new Param("addressList", addresses),
                        new Param("levels", levels)
                };
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public int getPageSize() {
        return 40;
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        BindingItemBinder<FilterTerritoryBean, ItemPickTerritoryBinding> territoryBinder = new TerritoryBinder(getActivity(), new TerritoryBinder.TerritorySelectListener() {
            @Override
            public void onTerritorySelected(FilterTerritoryBean bean) {
                // This selection callback opens the map at the territory's tile, separate from the
                // tap handling below.
                ActivityRouter.openFakerMap(getActivity(), bean.getTilex(), bean.getTiley());
            }
        });
        territoryBinder.setClickListener(new BindingItemBinder.ItemClickListener<FilterTerritoryBean, ItemPickTerritoryBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemPickTerritoryBinding> holder, @NonNull FilterTerritoryBean bean) {
                // The flag is flipped first and both checks read the new value. Picking adds the
                // id once, and unpicking removes it.
                bean.setPickFlag(!bean.isPickFlag());
                if (bean.isPickFlag() && !pickedIds.contains(bean.getId())){
                    pickedIds.add(bean.getId());
                }
                if (!bean.isPickFlag() && pickedIds.contains(bean.getId())){
                    pickedIds.remove(bean.getId());
                }
                // The host's count is updated after every tap, for example to 3 once three ids are
                // held.
                activity.setSyncCount(pickedIds.size());
            }
        });

        return new TypeBinding[]{
                new TypeBinding<FilterTerritoryBean>(FilterTerritoryBean.class, territoryBinder),
        };
    }

    public void setAddresses(List<AddressInfo> addresses) {
        this.addresses = addresses;
        // Before the first load, only the field changes; afterwards, the presenter gets fresh
        // params and the list refreshes.
        if (isLoaded() && null != presenter) {
            presenter.setParams(getParams());
            startRefreshing();
        }
    }

    public void setLevels(List<Integer> levels) {
        this.levels = levels;
        if (isLoaded() && null != presenter) {
            presenter.setParams(getParams());
            startRefreshing();
        }
    }

    @Override
    public String getRequestKey() {
        return "gift/searchTerritories";
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Each run of initView starts pickedIds as a new empty list.
        pickedIds = new ArrayList<>();
        presenter.setFirstPage(2);
        setTransparentBackground();
    }

    public List<String> getPickedIds() {
        // Returns the live list rather than a copy, so callers see later picks and any change they
        // make affects this fragment.
        return pickedIds;
    }
}
