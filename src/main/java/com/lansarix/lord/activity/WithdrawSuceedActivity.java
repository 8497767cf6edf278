/*
 * Success screen for a withdrawal: onWithdrawSucceed in the withdraw page opens it and then
 * finishes itself, so going back skips the form. This activity only supplies its layout and a
 * plain BasePresenter.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityWithdrawSuceedBinding;

@SuppressWarnings("rawtypes")
@Route(path = "/app/withdraw_suceed_activity", name = "提现成功界面")
public class WithdrawSuceedActivity extends BaseDataBindingActivity<BasePresenter, ActivityWithdrawSuceedBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_suceed;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    /**
     * Nothing is loaded here; all content comes from the layout.
     */
    @Override
    public void initViews() {
    }
}
