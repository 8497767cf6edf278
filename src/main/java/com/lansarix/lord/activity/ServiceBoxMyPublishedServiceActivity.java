/*
 * Shows the published-services fragment in R.id.layout_fragment and attaches it once from
 * initViews. createPresenter returns null, so no presenter is created, and the activity's only
 * work is attaching that fragment.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityServiceboxManagementBinding;
import com.lansarix.lord.fragment.ServiceBoxPublishServiceFragment;

/**
 * 服务管理
 */
@Route(name = "我发布的服务", path = "/app/servicebox_my_published_service_activity")
public class ServiceBoxMyPublishedServiceActivity extends BaseDataBindingActivity<BasePresenter2, ActivityServiceboxManagementBinding> {

    ServiceBoxPublishServiceFragment publishedServiceFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_servicebox_my_published_service;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        addPublishedServiceFragment();
    }

    private void addPublishedServiceFragment(){
        // The null check keeps the fragment from being added twice.
        if (publishedServiceFragment == null) {
            publishedServiceFragment = ServiceBoxPublishServiceFragment.newInstance();
            replaceFragment(R.id.layout_fragment, publishedServiceFragment);
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

}
