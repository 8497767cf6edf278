/*
 * Shows the diamond detail list, opened from DiamondActivity's topbar by this route path, by
 * placing a new DiamondDetailListFragment in the layout's list container.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityDiamondDetailsBinding;
import com.lansarix.lord.fragment.DiamondDetailListFragment;

@Route(path = "/app/diamond_details_activity", name = "领主钻的明细")
public class DiamondDetailsActivity extends BaseDataBindingActivity<BasePresenter, ActivityDiamondDetailsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diamond_details;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter of its own; the generic BasePresenter is created with this
        // activity.
        return new BasePresenter<>(this);
    }

    @Override
    public void initViews() {
        replaceFragment(R.id.layout_list_fragment, DiamondDetailListFragment.newInstance());
    }
}
