/*
 * Hosts ADHistoryRecordFragment inside a data-binding activity reached through an ARouter path,
 * passing along the tile coordinates from the launching intent.
 */
package com.lansarix.lord.activity;

import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityAdHistoryRecordBinding;
import com.lansarix.lord.fragment.ADHistoryRecordFragment;

@Route(path = "/app/ad_history_record",name = "查看广告历史")
public class ADHistoryRecordActivity extends BaseDataBindingActivity<BasePresenter2, ActivityAdHistoryRecordBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad_history_record;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return new BasePresenter2(this);
    }

    @Override
    protected boolean isTransparentStatusBar() {
        // The status bar is made transparent only when the app-wide default night mode is forced
        // on; follow-system or any other mode returns false.
        return AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;
    }

    @Override
    public void initData() {
        initFragment();
    }

    @Override
    public void initViews() {
    }

    private void initFragment() {
        // Missing tileX or tileY extras fall back to 0, so the fragment gets tile (0, 0) instead
        // of failing.
        ADHistoryRecordFragment fragment = ADHistoryRecordFragment.newInstance(getIntent().getIntExtra("tileX", 0), getIntent().getIntExtra("tileY", 0));
        replaceFragment(R.id.adHistoryRecord, fragment);
    }
}
