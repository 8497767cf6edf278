/*
 * Routed screen that shows the express list by adding one MyExpressListFragment to
 * layout_list_fragment. createPresenter returns null, so there is no presenter.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.NoModel;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityMyExpressListBinding;
import com.lansarix.lord.fragment.MyExpressListFragment;

/**
 * 我的快递列表
 */
@Route(path = "/app/my_express_list_activity", name = "我的快递列表")
public class MyExpressListActivity extends BaseDataBindingActivity<NoModel, ActivityMyExpressListBinding> {

    /**
     * Non-null after the first addListFragment call, which turns later calls on this instance into
     * no-ops.
     */
    MyExpressListFragment listFragment;

    @Override
    protected NoModel createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_express_list;
    }

    @Override
    public void initViews() {
        addListFragment();

    }

    private void addListFragment() {
        if (listFragment == null) {
            addFragment(R.id.layout_list_fragment, listFragment = MyExpressListFragment.newInstance());
        }
    }
}
