/*
 * Confirms a finished leads purchase or free claim, using the words, leads id and guide type
 * passed in the intent. In guide type 1 the next-step button only goes back, and leaving posts
 * GivenFreeLeadEvent. Otherwise the button opens that lead's detail page.
 */
package com.lansarix.lord.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityBuyLeadsSuccess2Binding;
import com.lansarix.lord.dialog.BuyLeadsDialog;
import com.lansarix.lord.event.GivenFreeLeadEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 购买leads成功页面(第二版)
 */
@Route(name = "购买leads成功页面", path = "/app/buy_leads_success2_activity")
public class BuyLeadsSuccess2Activity extends BaseDataBindingActivity<BasePresenter2, ActivityBuyLeadsSuccess2Binding> {

    private String leadsWords;
    private String leadsId;
    /**
     * 1 marks the free-claim guide flow; it decides the button label, the back behaviour and
     * whether the event is posted.
     */
    private int userGuideType = 0;  //首次引导方式

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_leads_success2;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return new BasePresenter2<>(this);
    }

    @Override
    public void initViews() {
        userGuideType = getIntent().getIntExtra("intentkey_user_guide_type", 0);
        leadsWords = getIntent().getStringExtra("leads_words");
        leadsId = getIntent().getStringExtra("intentkey_leads_id");
        binding.setLeadsWords(leadsWords);
        binding.setUserGuideType(userGuideType);

        if (userGuideType == 1) {
            binding.tvNextStep.setText(getString(R.string.next_step));
        } else {
            binding.tvNextStep.setText(getString(R.string.to_my_leads));
        }
        // The top-bar back arrow is routed through onBackPressed so it also posts the guide-mode
        // event.
        binding.topBar.setOnClickTopbarLeftListener(this::onBackPressed);

        presenter.reportSuccessPage();

        binding.layoutLeadsInfo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Empty strings are passed for valuation and search volume because this page holds
                // no price data.
                new BuyLeadsDialog(BuyLeadsSuccess2Activity.this, leadsWords, "", "").show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The event is posted only in guide mode, after the default back handling has finished
        // this screen.
        super.onBackPressed();
        if (userGuideType == 1) {
            EventBus.getDefault().post(new GivenFreeLeadEvent());
        }
    }

    /**
     * In guide mode this reuses onBackPressed, so GivenFreeLeadEvent is still posted.
     */
    public void toLeadsDetails(View view) {
        if (userGuideType == 1) {
            onBackPressed();
        } else {
            //跳转Leads详情
            NavigationUtils.startLeadsDetail(this, leadsId, 1, false);
        }
    }
}
