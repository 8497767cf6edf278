/*
 * Opens a search results page of experts matching the keyword passed in the intent extra, by
 * embedding a SearchResultFragment built with type 8, that keyword, a fixed search endpoint and
 * the current user's uid.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityRelevantExpertsBinding;
import com.lansarix.lord.fragment.SearchResultFragment;

@Route(name = "去问专家——相关专家页面", path = "/app/relevant_experts_activity")
public class RelevantExpertsActivity extends BaseDataBindingActivity<BasePresenter,ActivityRelevantExpertsBinding> {

    private String keyword;
    private SearchResultFragment searchFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_relevant_experts;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    public void initViews() {
        this.keyword = getIntent().getStringExtra("intentkey_keyword");
        showSearchResult();
    }

    private void showSearchResult(){
        // Creates the fragment at most once, and never after the activity is destroyed, so
        // repeated initViews calls do not add a second results page.
        if (searchFragment != null || isDestroyedCompatible()) return;
        searchFragment = SearchResultFragment.newInstance(8, keyword, "search/comprehensive/v1/search", UserManager.selectUid());
        replaceFragment(R.id.layout_fragment,searchFragment);
    }

}
