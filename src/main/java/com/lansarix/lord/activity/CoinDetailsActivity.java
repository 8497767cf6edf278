/*
 * Hosts the coin detail list: on init it puts a new CoinDetailListFragment into the list
 * container, using a plain BasePresenter because the screen itself loads nothing.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityCoinDetailsBinding;
import com.lansarix.lord.fragment.CoinDetailListFragment;

@Route(path = "/app/coin_details_activity", name = "领主金明细界面")
public class CoinDetailsActivity extends BaseDataBindingActivity<BasePresenter, ActivityCoinDetailsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coin_details;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void initViews() {
        replaceFragment(R.id.layout_list_fragment, CoinDetailListFragment.newInstance());
    }
}
