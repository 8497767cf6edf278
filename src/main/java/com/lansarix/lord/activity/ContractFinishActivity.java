/*
 * Confirms a signed agreement by showing the agreement number and effective date from the intent.
 * The finish button posts ContractFinishEvent to EventBus subscribers and closes the screen. The
 * view button opens the agreement screen again for the same contract id.
 */
package com.lansarix.lord.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityContractFinishBinding;
import com.lansarix.lord.event.ContractFinishEvent;
import com.lansarix.lord.presenter.ContractFinishPresenter;

import org.greenrobot.eventbus.EventBus;

@Route(name = "签署合同完成", path = "/app/contract_finish")
public class ContractFinishActivity extends BaseDataBindingActivity<ContractFinishPresenter, ActivityContractFinishBinding> {
    private int type;
    private String contractId;
    private String contractSn;
    private String signDate;

    @Override
    public void initData() {
        contractSn = getIntent().getStringExtra("contractSn");
        signDate = getIntent().getStringExtra("signDate");
        type = getIntent().getIntExtra("type", 0);
        contractId = getIntent().getStringExtra("contractID");
        // A missing extra shows as "null" after the label, because string concatenation turns null
        // into that text.
        binding.tvContractSn.setText("协议编号：" + contractSn);
        binding.tvSignDate.setText("生效日期：" + signDate);
        binding.btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ContractFinishEvent());
                // The event is posted before finish so subscribers receive it while this screen is
                // still closing.
                finish();
            }
        });
        binding.btnViewContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement screen for the stored contractId without finishing this
                // screen, so going back returns here.
                NavigationUtils.startContractAgreement(ContractFinishActivity.this, "", "", 0, contractId, 2, 0, 0, 1,0,1);
            }
        });
    }

    @Override
    public void initViews() {
    }

    @Override
    protected ContractFinishPresenter createPresenter() {
        return new ContractFinishPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_finish;
    }
}
