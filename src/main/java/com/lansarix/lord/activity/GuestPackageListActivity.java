/*
 * Hosts one guest package list fragment, created with argument 0, in the layout container.
 * createGuestPackage opens the create-package page through ActivityRouter.
 */
package com.lansarix.lord.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityGuestPackageListBinding;
import com.lansarix.lord.fragment.GuestPackageListFragment;

@Route(name = "嘉宾礼包列表页", path = "/app/guest_package_list_activity")
public class GuestPackageListActivity extends BaseDataBindingActivity<BasePresenter, ActivityGuestPackageListBinding> {

    private GuestPackageListFragment listFragment;

    private void addListFragment() {
        // The null check means only the first call creates the fragment and inserts it, so
        // repeated calls never put a second instance into the container.
        if (listFragment == null) {
            listFragment = GuestPackageListFragment.newInstance(0);
            replaceFragment(R.id.layout_fragment, listFragment);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void initViews() {
        addListFragment();
    }

    public void createGuestPackage(View view) {
        // 跳转到创建嘉宾礼包页面
        ActivityRouter.openCreatePackage(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guest_package_list;
    }
}
