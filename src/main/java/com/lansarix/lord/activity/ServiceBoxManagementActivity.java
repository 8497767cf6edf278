/*
 * Hosts a single service box list fragment and keeps it current. initViews attaches the fragment
 * once and wires the top bar's right button to the service box content page. Each onResume calls
 * listFragment.onRefresh(), so the list reloads whenever the activity resumes, which includes
 * returning from that content page.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityServiceboxManagementBinding;
import com.lansarix.lord.fragment.ServiceBoxManagementListFragment;
import com.lansarix.lord.presenter.ServiceBoxManagementPresenter;

/**
 * 服务盒子
 */
@Route(name = "服务盒管理页面", path = "/app/servicebox_management_activity")
public class ServiceBoxManagementActivity extends BaseDataBindingActivity<ServiceBoxManagementPresenter, ActivityServiceboxManagementBinding> {

    ServiceBoxManagementListFragment listFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_servicebox_management;
    }

    @Override
    protected ServiceBoxManagementPresenter createPresenter() {
        return new ServiceBoxManagementPresenter(this);
    }

    @Override
    public void initViews() {
        addListFragment();
        binding.topbar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
            @Override
            public void onClickTopbarRight() {
                NavigationUtils.navigateToPath(ServiceBoxManagementActivity.this, "/app/my_servicebox_content_activity");
            }
        });
    }

    private void addListFragment(){
        // The null check keeps a second fragment from being attached if this runs again.
        if (listFragment == null) {
            listFragment = ServiceBoxManagementListFragment.newInstance();
            replaceFragment(R.id.layout_fragment, listFragment);
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before addListFragment runs the field is null and no refresh happens.
        if (listFragment != null) {
            listFragment.onRefresh();
        }
    }
}
