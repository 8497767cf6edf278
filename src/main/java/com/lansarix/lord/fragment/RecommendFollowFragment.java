/*
 * Shows a batch of recommended users to follow and reports which ones are selected. loadData wires
 * the buttons and asks the presenter for up to maxShowCount users. The list the presenter hands to
 * showRecommendList is cut to that count, and one user view per entry is placed inside the earth
 * layout. The start button passes the uids whose beans are flagged as selected to the registered
 * listener.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.RecommendFollowBean;
import com.lansarix.lord.customview.RecommendFollowUserView;
import com.lansarix.lord.databinding.FragmentRecommendFollowBinding;
import com.lansarix.lord.presenter.RecommendFollowFragmentPresenter;
import com.lansarix.lord.utils.ViewPositioner;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐关注列表
 */
public class RecommendFollowFragment extends BaseDataBindingFragment<RecommendFollowFragmentPresenter, FragmentRecommendFollowBinding> {
    /**
     * The largest number of users requested and shown per batch; longer lists are cut to this
     * size.
     */
    private int maxShowCount = 8;
    private OnSelectListener listener;
    private List<RecommendFollowBean> followList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_follow;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    public void loadData() {
        // The earth icon acts as the back button of the host activity.
        binding.ivEarth.setOnClickListener(view -> {
            activity.onBackPressed();
        });

        binding.tvOnekeyCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clears the selection flags on the beans; this method does not rebuild the
                // user views.
                if (followList != null && followList.size() > 0) {
                    for (RecommendFollowBean recommendFollowBean : followList) {
                        recommendFollowBean.setSelectFlag(false);
                    }
                }
            }
        });

        binding.tvNextBatch.setOnClickListener(view -> {
            // Asks for a new batch of the same size; the result goes through showRecommendList,
            // which replaces the shown views.
            presenter.loadRecommendFollow(maxShowCount);
        });

        binding.tvStart.setOnClickListener(view -> {
            if (listener != null) {
                // Nothing is sent if no listener has been set before the tap.
                listener.onSelect(getSelectedUids());
            }
        });

        presenter.loadRecommendFollow(maxShowCount);
    }

    /**
     * 获取已经选择的uid
     */
    private ArrayList<String> getSelectedUids() {
        // Always returns a list, empty when nothing is loaded or selected, so callers need no null
        // check.
        ArrayList<String> list = new ArrayList<>();
        if (followList == null || followList.size() == 0) {
            return list;
        }

        for (int i = 0; i < followList.size(); i++) {
            RecommendFollowBean bean = followList.get(i);
            if (bean.isSelectFlag()) {
                list.add(bean.getUid());
            }
        }
        return list;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public static RecommendFollowFragment newInstance() {
        Bundle args = new Bundle();
        RecommendFollowFragment fragment = new RecommendFollowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RecommendFollowFragmentPresenter createPresenter() {
        return new RecommendFollowFragmentPresenter(this);
    }

    /**
     * 设置推荐关注列表
     */
    public void showRecommendList(List<RecommendFollowBean> list) {
        // A null result leaves the current batch and its views as they are.
        if (list == null) {
            return;
        }

        // subList gives a view of the first 8 entries, for example 10 users become 8 and the last
        // 2 are dropped.
        followList = list.size() > maxShowCount ? list.subList(0, maxShowCount) : list;

        binding.layoutEarth.removeAllViews();

        for (int i = 0; i < followList.size(); i++) {
            RecommendFollowUserView followUserView = new RecommendFollowUserView(getActivity());
            followUserView.setRecommendFollowBean(followList.get(i));
            // The index passed in decides where ViewPositioner places each view in the earth
            // layout.
            ViewPositioner.placeView(followUserView, i, binding.layoutEarth);
        }
    }


    /**
     * Receives the uids chosen when the start button is tapped.
     */
    public interface OnSelectListener {
        void onSelect(ArrayList<String> uids);
    }

}
