/*
 * Puts two CommunityFeedListFragment children for one cid in one container: feed type 1 under the
 * first tab and type 2 under the second. Tabs switch by hiding and showing, so a child keeps its
 * list once created. loadData removes any children left under tags "0" and "1", resets the array,
 * and selects tab 0 through onClick. refreshCurrentChild reloads the child at tabIndex.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.FragmentCommunityBinding;
import com.lansarix.lord.presenter.CommunityFragmentPresenter;

public class CommunityFragment extends BaseDataBindingFragment<BasePresenter, FragmentCommunityBinding> implements View.OnClickListener {

    private String cid;
    private int tabIndex;
    private FragmentManager fragmentManager;
    /**
     * The array index is also the tab index and the fragment tag ("0" or "1").
     */
    private CommunityFeedListFragment[] childFragments = new CommunityFeedListFragment[2];

    private CommunityFragmentPresenter communityPresenter;

    /**
     * Only adds hide operations; the caller commits the transaction.
     */
    private void hideAllChildren(FragmentTransaction ft) {
        for (int i = 0; i < childFragments.length; i++) {
            if (childFragments[i] != null) {
                ft.hide(childFragments[i]);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    protected void initView(View mRoot) {

    }

    public static CommunityFragment newInstance(String cid) {
        Bundle args = new Bundle();
        args.putString("intentkey_cid", cid);

        CommunityFragment fragment = new CommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 删除以前保存的childFragment
     */
    private void removeChildFragments() {
        // Looks children up by tag in the manager, so it also finds ones the current array does
        // not point to.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < childFragments.length; i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(i + "");
            if (fragment != null) {
                ft.remove(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        // loadData's onClick(binding.tvFirst) selects tab 0 only when that view's id is tv_feed.
        switch (v.getId()) {
            case R.id.tv_feed:
                binding.tvFirst.setSelected(true);
                binding.tvSecond.setSelected(false);
                tabIndex = 0;
                selectTab(tabIndex);
                break;

            case R.id.tv_offer:
                binding.tvFirst.setSelected(false);
                binding.tvSecond.setSelected(true);
                tabIndex = 1;
                selectTab(tabIndex);
                break;
        }
    }

    public String getCid() {
        if (TextUtils.isEmpty(cid)) {
            cid = getArguments().getString("intentkey_cid");
        }
        return cid;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void refreshCurrentChild() {
        // Does nothing when the current tab's child has not been created yet.
        if (childFragments[tabIndex] != null) {
            childFragments[tabIndex].refresh();
        }
    }

    @Override
    protected CommunityFragmentPresenter createPresenter() {
        communityPresenter = new CommunityFragmentPresenter(this);
        return communityPresenter;
    }

    @Override
    public void loadData() {
        binding.setCid(getCid());
        // Must be assigned before removeChildFragments, which uses it. The array is reset
        // afterwards so selectTab creates new children.
        fragmentManager = getChildFragmentManager();
        removeChildFragments();
        childFragments = new CommunityFeedListFragment[2];
        binding.tvFirst.setOnClickListener(this);
        binding.tvSecond.setOnClickListener(this);
        onClick(binding.tvFirst);
        binding.relativeLayout.setOnClickListener(v -> ActivityRouter.openSearchCommunity(getActivity()));
    }

    /**
     * 打开哪个tab，就显示哪个child
     */
    public void selectTab(int index) {
        // An index of 2 or more is ignored, and a negative index would throw on the array. A child
        // is created and added under its tag only on first selection.
        if (index < childFragments.length) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            hideAllChildren(ft);
            switch (index) {
                case 0:
                    if (childFragments[0] == null) {
                        childFragments[0] = CommunityFeedListFragment.newInstance(getCid(), 1);
                        ft.add(R.id.layout_child_fragment, childFragments[0], "0");
                    }
                    break;

                case 1:
                    if (childFragments[1] == null) {
                        childFragments[1] = CommunityFeedListFragment.newInstance(getCid(), 2);
                        ft.add(R.id.layout_child_fragment, childFragments[1], "1");
                    }
                    break;
            }
            // Shows the chosen child after every child was hidden in the same transaction, which
            // is committed even if state has already been saved.
            ft.show(childFragments[index]);
            ft.commitAllowingStateLoss();
        }
    }
}
