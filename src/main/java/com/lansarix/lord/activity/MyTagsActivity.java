/*
 * Hosts one MyTagsListFragment in R.id.layout_fragment and wires the top bar's right action to
 * that fragment's add-tag dialog. initViews creates the fragment before registering the listener,
 * so the listener can reach it.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityMyTagsBinding;
import com.lansarix.lord.fragment.MyTagsListFragment;

/**
 * 我的标签界面
 */
@Route(name = "我的标签页面", path = "/app/my_tags_activity")
public class MyTagsActivity extends BaseDataBindingActivity<BasePresenter, ActivityMyTagsBinding> {
    private MyTagsListFragment fragment;

    
    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_tags;
    }

    @Override
    public void initViews() {
        initFragment();
        binding.topbar.setOnClickTopbarRightListener(() -> {
            // Taps made before the fragment exists or reports isLoaded are ignored, so this path
            // never opens the dialog over an unloaded list.
            if (fragment != null && fragment.isLoaded()) {
                fragment.showAddTagDialog();
            }
        });
    }

    private void initFragment() {
        // The guard keeps a repeated call or a destroyed activity from adding a second fragment.
        if (fragment == null && !isDestroyedCompatible()) {
            fragment = MyTagsListFragment.newInstance();
            replaceFragment(R.id.layout_fragment, fragment);
        }
    }
}
