/*
 * Shows the current user's diamond records as a paged list. The presenter requests the path from
 * getRequestKey with the uid from UserManager, fetchData parses each page into DiamondDetailsBean
 * rows, and DiamondDetailsBinder draws them over a transparent background with 1dp dividers.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.DiamondDetailsBean;
import com.lansarix.lord.binder.DiamondDetailsBinder;
import com.lansarix.rx.beans.Param;

import java.util.List;

/**
 * @desc 钻石明细页面
 **/
public class DiamondDetailListFragment extends BaseListFragment {

    public static DiamondDetailListFragment newInstance() {
        Bundle args = new Bundle();
        DiamondDetailListFragment fragment = new DiamondDetailListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View viewRoot) {
        super.initView(viewRoot);
        // presenter is used right after super.initView, so it must already exist by then; it is
        // marked as refreshing before the first load.
        presenter.setRefreshing(true);
        setTransparentBackground();
    }

    @Override
    public List fetchData(String data) {
        // Each page's JSON array maps straight to DiamondDetailsBean rows with no header, so a
        // single binder covers every item.
        return JSON.parseArray(data, DiamondDetailsBean.class);
    }

    @Override
    public Param[] getParams() {
        // The uid is read on every request, so it reflects the user stored at request time.
        return new Param[]{new Param("uid", UserManager.selectUid())};
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new NormalLLRVDecoration(getAppContext(), DensityUtils.dp2px(getAppContext(), 1.0F), R.drawable.divider_d8_padding16);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        return new TypeBinding[]{
                new TypeBinding<>(DiamondDetailsBean.class, new DiamondDetailsBinder()),
        };
    }

    @Override
    protected ListPresenter createPresenter() {
        // The request key doubles as the URL, so both stay the same string.
        return new ListPresenter(getRequestKey(), this, 2);
    }

    @Override
    public String getRequestKey() {
        return "payment/pay/user/diamond/list";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.ic_no_data2;
    }

    @Override
    protected int getModelType() {
        return R.string.have_no_data;
    }
}
