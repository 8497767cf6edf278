/*
 * Hosts the country calling-code list. initData places a CountryCodeListFragment into
 * R.id.layout_fragment, and the activity has no logic of its own, so it uses a plain
 * BasePresenter2.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityCountryCodeListBinding;
import com.lansarix.lord.fragment.CountryCodeListFragment;

/**
 * Description: 电话区号选择
 */
@Route(path = "/app/country_code_list_activity")
public class CountryCodeListActivity extends BaseDataBindingActivity<BasePresenter2, ActivityCountryCodeListBinding> {
    private CountryCodeListFragment countryCodeFragment;


    @Override
    protected BasePresenter2 createPresenter() {
        return new BasePresenter2<>(this);
    }

    @Override
    public void initData() {
        attachFragment();
    }

    @Override
    public void initViews() {
    }

    private void attachFragment() {
        // Returns early if a fragment was already created or isDestroyedCompatible reports true,
        // so a repeated call never adds a second fragment.
        if (countryCodeFragment != null || isDestroyedCompatible()) {
            return;
        }
        countryCodeFragment = CountryCodeListFragment.newInstance();

        this.replaceFragment(R.id.layout_fragment, countryCodeFragment);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_country_code_list;
    }

    protected boolean isTitleBarEnabled() {
        return true;
    }
}
