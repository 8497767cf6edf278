/*
 * Shows the income list fragment under a top bar whose right button opens the detail page, the
 * same route FudouActivity's top bar opens. It has no presenter logic of its own.
 */
package com.lansarix.lord.activity;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityFudouIncomeListBinding;
import com.lansarix.lord.fragment.FudouIncomeListFragment;

/**
 * 福豆收益列表页
 */
@Route(path = "/app/fudou_income_list_activity", name = "福豆收益列表页")
public class FudouIncomeListActivity extends BaseDataBindingActivity<BasePresenter, ActivityFudouIncomeListBinding> {

    private FudouIncomeListFragment listFragment;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void initViews() {

        // The cast to Context selects the navigateToPath overload that takes a Context, as
        // FudouActivity does.
        binding.topbar.setOnClickTopbarRightListener(() ->
                ActivityRouter.navigateToPath((Context) FudouIncomeListActivity.this, "/app/fudou_detailed_activity"));

        addFragment();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fudou_income_list;
    }

    private void addFragment() {
        // Adds the fragment only once, and never while the activity is being destroyed.
        if (listFragment != null || isDestroyedCompatible()) {
            return;
        }

        listFragment = FudouIncomeListFragment.newInstance();
        replaceFragment(R.id.layout_fragment, listFragment);
    }
}
