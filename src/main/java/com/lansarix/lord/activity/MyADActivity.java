/*
 * Hosts a MyADFragment in the adHistoryRecord container as a routed screen with no presenter logic
 * of its own.
 */
package com.lansarix.lord.activity;

import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.NoModel;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityMyAdBinding;
import com.lansarix.lord.fragment.MyADFragment;

/**
 * 我的广告
 */
@Route(path = "/app/my_ad", name = "我的广告")
public class MyADActivity extends BaseDataBindingActivity<NoModel, ActivityMyAdBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ad;
    }

    @Override
    protected NoModel createPresenter() {
        return new NoModel(this);
    }

    /**
     * True only when the app-wide default is MODE_NIGHT_YES; MODE_NIGHT_FOLLOW_SYSTEM or an unset
     * default counts as false even if the system is dark.
     */
    protected boolean isNightMode() {
        return AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;
    }

    @Override
    public void initViews() {
        addHistoryFragment();


    }

    private void addHistoryFragment() {
        addFragment(R.id.adHistoryRecord, new MyADFragment());
    }

}
