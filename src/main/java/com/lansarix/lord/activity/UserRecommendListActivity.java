/*
 * Hosts the recommendation list. It uses the base presenter and only places a
 * UserRecommendListFragment into the layout_fragment container.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityUserRecommendListBinding;
import com.lansarix.lord.fragment.UserRecommendListFragment;

@Route(name = "领主--靠谱的人推荐列表页面", path = "/app/user_recommend_list_activity")
public class UserRecommendListActivity extends BaseDataBindingActivity<BasePresenter, ActivityUserRecommendListBinding> {

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_recommend_list;
    }

    @Override
    public void initViews() {
        showRecommendFragment();
    }

    private UserRecommendListFragment recommendListFragment;

    private void showRecommendFragment() {
        // The null check keeps the fragment from being created and added twice. No fragment is
        // added when isDestroyedCompatible reports the activity destroyed.
        if (recommendListFragment == null) {
            if (!isDestroyedCompatible()) {
                recommendListFragment = UserRecommendListFragment.newInstance();
                replaceFragment(R.id.layout_fragment, recommendListFragment);
            }
        }
    }

}
