/*
 * Shows up to maxCount recommended users after pre-registration and lets the user pick which to
 * follow before finishing registration. The presenter loads the list and hands it to
 * showRecommendList, which keeps it in recommendList and lays out one view per bean. Selection
 * lives in each bean's selectFlag, which the click handlers read or reset. The unfollow button
 * sends the selected uids and the invite code from the Intent to completePreRegister, and
 * navigateToMain opens the main screen by route path.
 */
package com.lansarix.lord.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.RecommendFollowBean;
import com.lansarix.lord.customview.RecommendFollowUserView;
import com.lansarix.lord.databinding.ActivityRecommendFollowBinding;
import com.lansarix.lord.presenter.RecommendFollowActivityPresenter;
import com.lansarix.lord.utils.ViewPositioner;

import java.util.ArrayList;
import java.util.List;

/**
 * 预注册完成——推荐关注页面
 */
@Route(name = "预注册完成——推荐关注页面", path = "/app/recommend_follow_activity")
public class RecommendFollowActivity extends BaseDataBindingActivity<RecommendFollowActivityPresenter, ActivityRecommendFollowBinding> {

    // 最多推荐多少用户
    private int maxCount = 8;

    private List<RecommendFollowBean> recommendList;

    // 邀请码
    private String inviteCode;

    @Override
    public void initViews() {
        // Read once at start; if the extra is absent this stays null and is still passed on to
        // completePreRegister.
        inviteCode = getIntent().getStringExtra("intentkey_invitecode");
        binding.ivIcon.setOnClickListener(v -> finish());
        // Only the flags on the beans are reset; nothing in this handler redraws the item views.
        binding.tvFollowed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消全部选中
                if (recommendList != null && recommendList.size() > 0) {
                    for (RecommendFollowBean bean : recommendList) {
                        bean.setSelectFlag(false);
                    }
                }
            }
        });
        // Asks for a fresh batch capped at maxCount.
        binding.tvFollow.setOnClickListener(v -> presenter.loadRecommendFollow(maxCount));
        binding.tvUnfollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is collected at click time from the beans' flags, so it reflects
                // every toggle made up to then.
                presenter.completePreRegister(getSelectedUids(), inviteCode);
            }
        });

        presenter.loadRecommendFollow(maxCount);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_follow;
    }

    @Override
    protected RecommendFollowActivityPresenter createPresenter() {
        return new RecommendFollowActivityPresenter(this);
    }

    public void showRecommendList(List<RecommendFollowBean> list) {
        if (list == null) {
            return;
        }
        // Caps the list: 12 results keep only indices 0 to 7, while 5 results are kept whole;
        // subList returns a view backed by the original list, not a copy.
        recommendList = (list.size() > maxCount) ? list.subList(0, maxCount) : list;
        // Old item views are cleared first so a reload replaces them instead of adding to them.
        binding.layoutFollowed.removeAllViews();
        for (int i = 0; i < recommendList.size(); i++) {
            RecommendFollowUserView itemView = new RecommendFollowUserView(this);
            itemView.setRecommendFollowBean(recommendList.get(i));
            // 根据位置设置 item 位置
            ViewPositioner.placeView(itemView, i, binding.layoutFollowed);
        }
    }

    private List<String> getSelectedUids() {
        List<String> selectedUids = new ArrayList<>();
        // Returns an empty list, never null, when nothing has been loaded yet.
        if (recommendList == null || recommendList.size() == 0) return selectedUids;
        for (int i = 0; i < recommendList.size(); i++) {
            RecommendFollowBean recommendFollowBean = recommendList.get(i);
            if (recommendFollowBean.isSelectFlag()) {
                selectedUids.add(recommendFollowBean.getUid());
            }
        }
        return selectedUids;
    }

    public void navigateToMain(UserBean bean) {
        // 跳转至首页
        ActivityRouter.navigateToPath(context, "/app/main_activity");
    }
}
