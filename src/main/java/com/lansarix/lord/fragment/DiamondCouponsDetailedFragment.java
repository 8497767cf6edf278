/*
 * Shows the signed-in user's diamond coupon records as a paged list, filtered to settled or
 * unsettled records. newInstance stores the filter in the arguments, and getParams reads it back
 * to send the uid and settled=1 or 0. fetchData parses each JSON response into
 * DiamondCouponsDetailedBean rows, and DiamondCouponsDetailedBinder draws them. The presenter is
 * keyed by the same endpoint path that getRequestKey returns.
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
import com.lansarix.lord.bean.DiamondCouponsDetailedBean;
import com.lansarix.lord.binder.DiamondCouponsDetailedBinder;
import com.lansarix.rx.beans.Param;

import java.util.List;

/**
 * @desc 钻石券明细: settled or unsettled coupon records, as the screen asks.
 **/
public class DiamondCouponsDetailedFragment extends BaseListFragment {

    /**
     * The settled flag is kept only in the arguments Bundle, so it survives the fragment being
     * recreated.
     */
    public static DiamondCouponsDetailedFragment newInstance(boolean settled) {
        Bundle args = new Bundle();
        args.putBoolean("whether_settle", settled);
        DiamondCouponsDetailedFragment fragment = new DiamondCouponsDetailedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View viewRoot) {
        super.initView(viewRoot);
        // Runs after super.initView, so the presenter built in createPresenter is marked
        // refreshing once the base view setup is done.
        presenter.setRefreshing(true);
        setTransparentBackground();
    }

    @Override
    public List fetchData(String data) {
        // The response data must be a JSON array; each element becomes one
        // DiamondCouponsDetailedBean row.
        return JSON.parseArray(data, DiamondCouponsDetailedBean.class);
    }

    @Override
    public Param[] getParams() {
        // When the argument is absent the flag defaults to true, which sends settled=1;
        // newInstance(false) sends settled=0.
        return new Param[]{
                new Param("uid", UserManager.selectUid()),
                new Param("settled", getArguments().getBoolean("whether_settle", true) ? 1 : 0),
        };
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Divider is 1dp converted to pixels for the current density, for example 3px at density
        // 3.0.
        return new NormalLLRVDecoration(getAppContext(), DensityUtils.dp2px(getAppContext(), 1.0F), R.drawable.divider_d8_padding16);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        return new TypeBinding[]{
                new TypeBinding<>(DiamondCouponsDetailedBean.class, new DiamondCouponsDetailedBinder()),
        };
    }

    @Override
    protected ListPresenter createPresenter() {
        // Uses the same endpoint string that getRequestKey returns, so the two must change
        // together.
        return new ListPresenter(getRequestKey(), this, 2);
    }

    @Override
    public String getRequestKey() {
        return "payment/pay/user/diamondCoupons/list";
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
        // The value returned here is a string resource id, the no-data text.
        return R.string.have_no_data;
    }
}
