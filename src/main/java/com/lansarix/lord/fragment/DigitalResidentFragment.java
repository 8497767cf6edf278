/*
 * Lists the residents of one territory as a paged list. The territory id comes from the fragment
 * arguments, and getParams sends it with status 1 to the path from getRequestKey. fetchData turns
 * each page into LordGentlemanBean.NormalListBean rows for DigitalResidentBinder. Each row has two
 * actions: the binder's own callback opens a NimUIKit P2P chat with the resident, and a plain item
 * click opens the resident's personal details by uid.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.api.NimUIKit;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordGentlemanBean;
import com.lansarix.lord.binder.DigitalResidentBinder;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class DigitalResidentFragment extends BaseListFragment {
    private String territoryId;

    public static DigitalResidentFragment newInstance(String territoryId) {
        Bundle args = new Bundle();
        args.putString("intentkey_territoryid", territoryId);
        DigitalResidentFragment fragment = new DigitalResidentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public String getTerritoryId() {
        // A null or empty value makes it re-read the argument, so the id is cached only once it is
        // non-empty.
        if (TextUtils.isEmpty(territoryId)) {
            territoryId = getArguments().getString("intentkey_territoryid");
        }
        return territoryId;
    }

    @Override
    protected void initView(View viewRoot) {
        super.initView(viewRoot);
    }

    @Override
    public List fetchData(String data) {
        return JSON.parseArray(data, LordGentlemanBean.NormalListBean.class);
    }

    @Override
    public Param[] getParams() {
        // The territory id is resolved lazily on each request and sent together with a fixed
        // status of 1.
        return new Param[]{new Param("territoryId", getTerritoryId()), new Param("status", 1)};
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        BindingItemBinder residentBinder = new DigitalResidentBinder(new DigitalResidentBinder.DigitalResidentClickListener() {
            @Override
            public void onItemClick(LordGentlemanBean.NormalListBean bean) {
                // A chat is opened only when the resident has a non-empty yunxinId; otherwise the
                // tap does nothing.
                if (!TextUtils.isEmpty(bean.getYunxinId())) {
                    NimUIKit.startP2PSession(getActivity(),bean.getYunxinId());
                }
            }
        });
        // residentBinder is raw-typed, so the lambda is cast to a typed ItemClickListener; the
        // numeric uid is turned into a string for the router.
        residentBinder.setClickListener((BindingItemBinder.ItemClickListener<LordGentlemanBean.NormalListBean, ViewDataBinding>) (holder, bean) -> ActivityRouter.openPersonalDetailsByUid(getAppContext(), String.valueOf(bean.getUid())));
        return new TypeBinding[]{new TypeBinding<>(LordGentlemanBean.NormalListBean.class, residentBinder)};

    }

    @Override
    protected ListPresenter createPresenter() {
        return new ListPresenter(getRequestKey(), this, 2);
    }

    @Override
    public String getRequestKey() {
        return "resident/residentList";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.empty_box;
    }

    @Override
    protected int getModelType() {
        return R.string.have_no_data;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }
}
