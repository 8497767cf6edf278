/*
 * Shows the totals for one article video passed in the Intent, plus two reward-list pages in a
 * ViewPager. The user switches pages by swiping or by tapping the tab_fudou and tab_diamond tabs.
 * The pages are built once in initFragments and handed to AssetTabAdapter. The page listener keeps
 * currentPosition and the binding's selectedTab in step, so the tab highlight follows both swipes
 * and tab taps.
 */
package com.lansarix.lord.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.bean.response.ArticleVideoData;
import com.lansarix.lord.databinding.ActivitySingleVideoRewardListBinding;
import com.lansarix.lord.fragment.SingleVideoRewardListFragment;

import java.util.ArrayList;

@Route(path = "/app/single_video_reward_list_activity", name = "专家号-单个视频——打赏列表页")
public class SingleVideoRewardListActivity extends BaseDataBindingActivity<BasePresenter, ActivitySingleVideoRewardListBinding> {

    private long articleVideoId;
    private ArrayList<Fragment> fragments;
    /**
     * Index of the visible page, which is 0 or 1 with the two pages built here. It starts at 0, so
     * initViews opens the first page.
     */
    private int currentPosition = 0;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void initViews() {
        articleVideoId = getIntent().getLongExtra("intentkey_articlevideo_id", 0);
        /**获取与显示总数据**/
        ArticleVideoData videoData = (ArticleVideoData) getIntent().getSerializableExtra("intentkey_articlevideodata_bean");
        binding.setArticleVideoData(videoData);
        // initFragments must run first, because initViewPager passes the fragments list to the
        // adapter.
        initFragments();
        initViewPager();

        binding.viewPager.setCurrentItem(currentPosition);
    }

    public void onTabClick(View view) {
        switch (view.getId()) {
            case R.id.tab_fudou:
                binding.viewPager.setCurrentItem(0);
                break;
            case R.id.tab_diamond:
                binding.viewPager.setCurrentItem(1);
                break;
        }
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        // Both pages use the same video id and the value 4, and differ only in the last argument:
        // 1 for the fudou page and 2 for the diamond page. The list order matches the indexes used
        // in onTabClick.
        SingleVideoRewardListFragment fudouFragment = (SingleVideoRewardListFragment) SingleVideoRewardListFragment.newInstance(articleVideoId, 4, 1);
        fragments.add(fudouFragment);
        SingleVideoRewardListFragment diamondFragment = (SingleVideoRewardListFragment) SingleVideoRewardListFragment.newInstance(articleVideoId, 4, 2);
        fragments.add(diamondFragment);
    }

    private void initViewPager() {
        AssetTabAdapter pagerAdapter = new AssetTabAdapter<>(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tab taps only move the pager, so they also reach this callback, and the
                // highlight updates through this one path.
                currentPosition = position;
                binding.setSelectedTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_video_reward_list;
    }
}
