/*
 * Hosts three swipeable pages around a TikTokFragment built from the territory id and uid passed
 * in the intent, with a type 0 VideoFragment on its left and a type 1 VideoFragment on its right.
 * The list order fixes the page indexes 0, 1 and 2, and the screen opens on the middle page. Each
 * time a side page is selected, it is given titles read from the middle fragment at that moment:
 * user id and nickname on the left, territory id and number on the right. Leaving the screen
 * releases the shared video cache.
 */
package com.lansarix.lord.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.databinding.ActivityTerritoryVideoBinding;
import com.lansarix.lord.fragment.TikTokFragment;
import com.lansarix.lord.fragment.VideoFragment;
import com.lansarix.lord.utils.videocache.VideoCacheManager;
import com.lansarix.lord.utils.videocache.VideoCacheUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/map_video_activity", name = "地图facemap进入——领地视频页面")
public class MapVideoActivity extends BaseDataBindingActivity<BasePresenter, ActivityTerritoryVideoBinding> {

    private List<Fragment> fragments;
    private AssetTabAdapter pagerAdapter;

    private String uid;
    private String territoryId;

    private VideoFragment leftVideoFragment;
    private VideoFragment rightVideoFragment;
    private TikTokFragment tikTokFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_territory_video;
    }

    private void initFragments() {
        // Either extra may be null if the intent lacks it; both are passed straight to the middle
        // fragment.
        uid = getIntent().getStringExtra("intentkey_uid");
        territoryId = getIntent().getStringExtra("intentkey_territoryid");

        fragments = new ArrayList<>();
        leftVideoFragment = VideoFragment.newInstanceByType(0);
        tikTokFragment = TikTokFragment.newInstance(territoryId, uid);
        rightVideoFragment = VideoFragment.newInstanceByType(1);

        // Insertion order defines the page positions (0 left, 1 middle, 2 right), and
        // onPageSelected and showTikTokPage depend on it.
        fragments.add(leftVideoFragment);
        fragments.add(tikTokFragment);
        fragments.add(rightVideoFragment);
    }

    private void initViewPager() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Titles are copied when the page is selected, so a side page reflects whichever
                // user or territory the middle fragment holds at that time.
                if (position == 0 && leftVideoFragment != null) {
                    leftVideoFragment.setUserTitle(tikTokFragment.getUid(), tikTokFragment.getNickname());
                } else if (position == 2 && rightVideoFragment != null) {
                    rightVideoFragment.setTerritoryTitle(tikTokFragment.getTerritoryId(), tikTokFragment.getTerritoryNum());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        pagerAdapter = new AssetTabAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    public void initViews() {
        // The fragments must exist before the adapter is built, and the adapter must be set before
        // the current item can move to 1.
        initFragments();
        initViewPager();
        showTikTokPage();
    }

    /**
     * 显示tiktok页面
     */
    private void showTikTokPage() {
        // Position 1 matches neither branch in onPageSelected, so no titles are pushed when the
        // screen opens.
        binding.viewPager.setCurrentItem(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the video cache manager instance, then asks the runtime for a garbage
        // collection.
        VideoCacheManager.getInstance(this).release();
        VideoCacheUtil.isCacheReady(this);
        System.gc();
    }
}
