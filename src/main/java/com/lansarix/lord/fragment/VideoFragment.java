/*
 * Hosts a top bar and, once loadData runs, one VideoListFragment child placed in
 * layout_video_list_fragment with the same list type this fragment was created with. Callers set
 * the title and the territory id or uid through setTerritoryTitle or setUserTitle. The id reaches
 * the child only if the child has already been added; otherwise only the title changes.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import com.lansarix.common.activity.BaseActivity;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.FragmentVideoBinding;

public class VideoFragment extends BaseDataBindingFragment<BasePresenter, FragmentVideoBinding> {
    /**
     * -1 means not yet read from the arguments; a missing argument reads as 0.
     */
    private int listType = -1;
    private VideoListFragment listFragment;

    public static VideoFragment newInstanceByType(int type) {
        Bundle args = new Bundle();
        args.putInt("intentkey_video_list_type", type);
        args.putBoolean("intent_boolean_lazyLoad", false);
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Nothing is built here; the child list is added in loadData instead.
     */
    @Override
    protected void initView(View view) {

    }

    private void addVideoListFragment() {
        BaseActivity activity = (BaseActivity) getActivity();
        // Adds the child at most once, and not after the host activity is destroyed; the host must
        // be a BaseActivity.
        if (listFragment == null && !activity.isDestroyedCompatible()) {
            listFragment = VideoListFragment.newInstanceByType(getListType());
            replaceChildFragment(R.id.layout_video_list_fragment, listFragment);
        }
    }

    public void setTerritoryTitle(String territoryId, String title) {
        binding.topbar.setTopbarTitleText(title);
        if (listFragment != null) {
            listFragment.setTerritoryId(territoryId);
        }
    }

    @Override
    public void loadData() {
        addVideoListFragment();
    }

    public int getListType() {
        if (listType == -1) {
            listType = getArguments().getInt("intentkey_video_list_type", 0);
        }

        return listType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    public void setUserTitle(String uid, String title) {
        binding.topbar.setTopbarTitleText(title);
        if (listFragment != null) {
            listFragment.setUid(uid);
        }
    }
}
