/*
 * Screen listing diamond coupon details by hosting a single fragment. initData reads the
 * "whether_settle" flag (default true), binds it to the layout and creates the fragment with it.
 * The screen needs no presenter, so createPresenter returns null.
 */
package com.lansarix.lord.activity;

import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityDiamondCouponsDetailedBinding;
import com.lansarix.lord.fragment.DiamondCouponsDetailedFragment;

/**
 * 钻石券明细页面
 */
@Route(name = "钻石券明细", path = "/app/diamond_coupons_detailed_activity")
public class DiamondCouponsDetailedActivity extends BaseDataBindingActivity<BasePresenter2, ActivityDiamondCouponsDetailedBinding> {

    DiamondCouponsDetailedFragment couponsFragment;

    /**
     * The fragment is created and added only on the first call; later calls do nothing, even with
     * a different flag.
     */
    private void showFragment(boolean extra){
        if (couponsFragment == null) {
            couponsFragment = DiamondCouponsDetailedFragment.newInstance(extra);
            replaceFragment(R.id.layout_fragment,couponsFragment);
        }
    }

    /**
     * Transparent status bar only when the default night mode is forced on; the follow-system mode
     * returns false even when the system is dark.
     */
    @Override
    protected boolean isTransparentStatusBar() {
        //判读是不是夜间模式
        if(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
       boolean is= getIntent().getBooleanExtra("whether_settle",true);
        binding.setSettled(is);
       showFragment(is);
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diamond_coupons_detailed;
    }
}
