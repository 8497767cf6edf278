/*
 * Shows a single MoreCommunityListFragment, built with the search keyword from the intent, inside
 * the layout's fragment container.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityMoreCommunityListBinding;
import com.lansarix.lord.fragment.MoreCommunityListFragment;

@Route(path = "/app/more_community_list_activity", name = "社群搜索——更多社群页面")
public class MoreCommunityListActivity extends BaseDataBindingActivity<BasePresenter, ActivityMoreCommunityListBinding> {

    private MoreCommunityListFragment communityFragment;
    private String keyword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_community_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    public void initViews() {
        showCommunityFragment();
    }

    /**
     * Reads the keyword extra only while the cached value is empty, so a non-empty keyword is read
     * once; null is returned when the extra is absent.
     */
    private String getKeyword(){
        if (TextUtils.isEmpty(keyword)) {
            keyword = getIntent().getStringExtra("intentkey_keyword");
        }
        return keyword;
    }

    private void showCommunityFragment() {
        // The null check keeps a second fragment from being added, and the destroyed check skips
        // the transaction on a destroyed activity.
        if (communityFragment == null && !isDestroyedCompatible()) {
            // The chained assignment stores the fragment in the field before it is placed, which
            // is what the null check above tests the next time.
            Fragment fragment = communityFragment = MoreCommunityListFragment.newInstance(getKeyword());
            replaceFragment(R.id.layout_fragment, fragment);
        }
    }
}
