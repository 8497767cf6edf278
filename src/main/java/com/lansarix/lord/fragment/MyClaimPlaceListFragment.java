/*
 * Lists the user's claim places from the "territory/endorser/myClaim" request, with the whole
 * response parsed as a JSON array of MyClaimPlaceBean. A tap on the place opens its detail page, a
 * whole-row tap opens the item's app URL, and the action button passes the item id and row
 * position to MyClaimPlacePresenter.handleClaim.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.bean.MyClaimPlaceBean;
import com.lansarix.lord.binder.MyClaimPlaceBinder;
import com.lansarix.lord.databinding.ItemMyClaimPlaceBinding;
import com.lansarix.lord.presenter.MyClaimPlacePresenter;
import com.lansarix.rx.beans.Param;

import java.util.List;

/**
 * desc   : 我的领地 - 申领地
 */
public class MyClaimPlaceListFragment extends BaseListFragment {
    /**
     * Assigned in createPresenter. It is null-checked in the action callback because the binder
     * can exist before it.
     */
    private MyClaimPlacePresenter presenter;

    public static MyClaimPlaceListFragment newInstance() {
        Bundle args = new Bundle();
        MyClaimPlaceListFragment fragment = new MyClaimPlaceListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MyClaimPlacePresenter createPresenter() {
        presenter = new MyClaimPlacePresenter(getRequestKey(), this);
        return presenter;
    }

    /**
     * Lets callers outside the fragment redraw one row after its data changes, for example after a
     * claim action.
     */
    public void refreshItemAt(int position) {
        refreshItem(position);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        MyClaimPlaceBinder binder = new MyClaimPlaceBinder(getActivity(), new MyClaimPlaceBinder.MyClaimPlaceListener() {
            @Override
            public void onPlaceClick(MyClaimPlaceBean bean) {
                NavigationUtils.openClaimPlaceDetail(getContext(), bean);
            }

            @Override
            public void onActionClick(MyClaimPlaceBean bean, int position) {
                // The row position is forwarded so the presenter can identify which row to update
                // afterwards.
                if (presenter != null) {
                    presenter.handleClaim(bean.getId(), position);
                }
            }
        });
        // Handles taps on the row as a whole, separate from the place and action taps inside it.
        binder.setOnItemClickListener(new ItemBinder.ItemClickListener<MyClaimPlaceBean, ItemMyClaimPlaceBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemMyClaimPlaceBinding> viewHolder, @NonNull MyClaimPlaceBean item) {
                NavigationUtils.openAppUrl(getContext(), item.getAppUrl());
            }
        });
        return new TypeBinding[]{new TypeBinding<>(MyClaimPlaceBean.class, binder)};
    }

    @Override
    public List fetchData(String response) {
        // The response must be a JSON array. A null or empty response follows fastjson's
        // parseArray behaviour.
        return JSON.parseArray(response, MyClaimPlaceBean.class);
    }

    @Override
    public String getRequestKey() {
        return "territory/endorser/myClaim";
    }

    @Override
    public Param[] getParams() {
        return new Param[0];
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Turns on load-more in the adapter and uses list model 2.
        adapter.loadMoreEnabled = true;
        setListModel(2);
    }

    @Override
    public boolean isLoadAll() {
        // Returns true here, where the adoption fragment returns false.
        return true;
    }
}
