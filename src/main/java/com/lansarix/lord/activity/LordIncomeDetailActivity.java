/*
 * Hosts a single income list fragment for one lord member in one territory. Both values are read
 * from intent extras in initViews and passed to LordIncomeListFragment.newInstance, and the
 * fragment is placed into the container view. The presenter is a plain BasePresenter with no
 * page-specific logic.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.databinding.ActivityLordIncomeDetailBinding;
import com.lansarix.lord.fragment.LordIncomeListFragment;

@Route(path = "/app/lord_income_activity", name = "领主收益明细页")
public class LordIncomeDetailActivity extends BaseDataBindingActivity<BasePresenter, ActivityLordIncomeDetailBinding> {

    private LordMemberBean lordMember;
    private String territoryId;
    private LordIncomeListFragment incomeFragment;

    @Override
    public void initViews() {
        lordMember = (LordMemberBean) getIntent().getSerializableExtra("intentkey_lord_member");
        territoryId = getIntent().getStringExtra("intentkey_territoryid");
        addIncomeFragment();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lord_income_detail;
    }

    private void addIncomeFragment(){
        // The null check stops a second call from replacing the fragment again, and the destroyed
        // check avoids starting a fragment transaction on an activity that is already destroyed.
        if(incomeFragment == null && !isDestroyedCompatible()){
            incomeFragment = LordIncomeListFragment.newInstance(lordMember, territoryId);
            replaceFragment(R.id.container, incomeFragment);
        }
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }
}
