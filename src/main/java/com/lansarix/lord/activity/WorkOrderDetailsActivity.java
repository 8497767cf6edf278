/*
 * Shows the details of one work order: the order object carried in the launching intent is handed
 * to a single WorkOrderDetailsFragment placed in the layout's fl_layout container. No presenter is
 * created, so the fragment does the screen's work.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.WorkManagerBean;
import com.lansarix.lord.databinding.ActivityWordOrderDetailsBinding;
import com.lansarix.lord.fragment.WorkOrderDetailsFragment;

/**
 * 订单明细
 */
@Route(path = "/app/work_order_details_activity", name = "订单明细")
public class WorkOrderDetailsActivity extends BaseDataBindingActivity<BasePresenter2, ActivityWordOrderDetailsBinding> {
    private WorkOrderDetailsFragment detailsFragment;
    private WorkManagerBean.WorkManagerData workManagerData;

    @Override
    public void initViews() {
        // If the "work_manager_bean" extra is absent this is null, and the fragment receives null.
        workManagerData = (WorkManagerBean.WorkManagerData) getIntent().getSerializableExtra("work_manager_bean");
        initFragment();
    }

    private void initFragment() {
        // The null check stops a second fragment from being added if initViews runs again. The
        // destroyed check avoids a fragment transaction on an activity that is already gone.
        if (detailsFragment == null && !isDestroyedCompatible()) {
            detailsFragment = WorkOrderDetailsFragment.newInstance(workManagerData);
            replaceFragment(R.id.fl_layout, detailsFragment);
        }
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_word_order_details;
    }
}
