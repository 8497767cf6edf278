/*
 * Routed screen that places one MyClaimPlaceListFragment into layout_fragment. createPresenter
 * returns null, so this activity runs without a presenter.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.NoModel;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityMyClaimPlaceBinding;
import com.lansarix.lord.fragment.MyClaimPlaceListFragment;

@Route(path = "/app/activity_my_claim_place", name = "我认领的地点")
public class MyClaimPlaceActivity extends BaseDataBindingActivity<NoModel, ActivityMyClaimPlaceBinding> {

    /**
     * Set the first time addListFragment runs and kept, so a repeated call on this instance does
     * not add a second copy.
     */
    MyClaimPlaceListFragment listFragment;

    @Override
    protected NoModel createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_claim_place;
    }

    @Override
    public void initViews() {
        addListFragment();

    }

    private void addListFragment() {
        if (listFragment == null) {
            addFragment(R.id.layout_fragment, listFragment = MyClaimPlaceListFragment.newInstance());
        }
    }
}
