/*
 * Hosts the withdrawal record list. The withdraw page's top-bar action opens it. It inflates its
 * layout and places a new WithdrawRecordListFragment into the layout_list_fragment container,
 * using a plain BasePresenter because it loads nothing itself.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityWithdrawRecordBinding;
import com.lansarix.lord.fragment.WithdrawRecordListFragment;

@SuppressWarnings("rawtypes")
@Route(path = "/app/withdraw_record_activity", name = "领主金的提现记录的界面")
public class WithdrawRecordActivity extends BaseDataBindingActivity<BasePresenter, ActivityWithdrawRecordBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    public void initViews() {
        // A fresh fragment instance is created each time initViews runs and replaces whatever the
        // container held.
        replaceFragment(R.id.layout_list_fragment, WithdrawRecordListFragment.newInstance());
    }
}
