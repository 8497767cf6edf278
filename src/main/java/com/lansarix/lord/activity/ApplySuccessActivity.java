/*
 * Shows a success screen after an application and closes itself from its confirm button.
 */
package com.lansarix.lord.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityApplySuccessBinding;

@Route(name = "申请社区委员", path = "/app/apply_check_success_activity")
public class ApplySuccessActivity extends BaseDataBindingActivity<BasePresenter, ActivityApplySuccessBinding> implements View.OnClickListener {

    @Override
    public void initViews() {
        
    }
    @Override
    protected void initData() {
        super.initData();
        // The activity is its own click listener. onClick finishes only when the tapped view's id
        // is tv_btn_apply and ignores any other id.
        binding.confirmButton.setOnClickListener(this);
    }


    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_success;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if(viewId == R.id.tv_btn_apply) {
            finish();
        }
    }
}
