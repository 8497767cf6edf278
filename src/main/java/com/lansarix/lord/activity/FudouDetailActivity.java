/*
 * Shows the detail list fragment inside its container and makes no requests of its own, so a plain
 * BasePresenter is enough.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityFudouDetailBinding;
import com.lansarix.lord.fragment.FudouDetailListFragment;

/**
 * 福豆明细页面
 */
@Route(path = "/app/fudou_detailed_activity", name = "福豆明细")
public class FudouDetailActivity extends BaseDataBindingActivity<BasePresenter, ActivityFudouDetailBinding> {

    private FudouDetailListFragment detailFragment;

    @Override
    protected BasePresenter createPresenter() {
        // The generic presenter only meets the base class's type parameter; this screen has no
        // presenter logic.
        return new BasePresenter<>(this);
    }



    @Override
    public void initViews() {
        addFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fudou_detail;
    }

    private void addFragment() {
        // Only the first call adds the fragment, and none is added once the activity is being
        // destroyed.
        if (detailFragment != null || isDestroyedCompatible()) {
            return;
        }

        detailFragment = FudouDetailListFragment.newInstance();
        replaceFragment(R.id.layout_fragment, detailFragment);
    }
}
