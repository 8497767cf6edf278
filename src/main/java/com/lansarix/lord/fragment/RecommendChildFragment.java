/*
 * Shows a banner carousel for one category type above a child list of recommended items for that
 * type. loadData adds the child list once and then asks the presenter for banners. setBanners is
 * where banner data enters: it sizes the pager from the first banner and builds one indicator dot
 * per banner. It then attaches the adapter and starts a self-reposting auto-scroll task. Dragging
 * the pager pauses that task through the autoScrolling flag, and onReleaseData removes it from the
 * handler.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.BannerAdapter;
import com.lansarix.lord.bean.response.BannerBean;
import com.lansarix.lord.databinding.FragmentRecommendChildBinding;
import com.lansarix.lord.presenter.RecommendChildRequest;

import java.util.List;

/**
 * 按类型展示轮播图和推荐列表的Fragment
 */
public class RecommendChildFragment extends BaseDataBindingFragment<RecommendChildRequest, FragmentRecommendChildBinding> {
    private RecommendListFragment recommendListFragment;
    private int type;
    private List<BannerBean> banners;
    /**
     * Index of the dot now shown as enabled, so the next page change can disable it.
     */
    private int currentPosition = 0;
    private Handler autoScrollHandler;
    /**
     * Set false while the user drags and true when the pager settles or goes idle; the task reads
     * it to decide whether to move a page.
     */
    private boolean autoScrolling;


    /**
     * Posts itself again on every run, so once started it loops until its callbacks are removed.
     * It moves one page every 3 seconds, or checks again after 5 seconds while the user is
     * dragging.
     */
    private Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            if (autoScrolling) {
                // The page index is never wrapped here; onPageSelected takes it modulo the banner
                // count to find the matching dot.
                int i = binding.viewPager.getCurrentItem() + 1;
                binding.viewPager.setCurrentItem(i);
                autoScrollHandler.postDelayed(autoScrollTask, 3 * 1000);
            } else {
                autoScrollHandler.postDelayed(autoScrollTask, 5 * 1000);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_child;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    public void loadData() {
        addListFragment();
        presenter.loadBanners();
    }

    @Override
    protected RecommendChildRequest createPresenter() {
        return new RecommendChildRequest(this);
    }

    private void addListFragment() {
        // The null check keeps a repeated loadData from adding a second list fragment.
        if (recommendListFragment == null) {
            // 添加列表fragment
            recommendListFragment = RecommendListFragment.newInstance(getType());
            replaceChildFragment(R.id.layout_recommend_list_fragment, recommendListFragment);
        }
    }

    private void startAutoScroll() {
        // With fewer than two banners there is nowhere to scroll, so no task is posted.
        if (banners == null || banners.size() < 2) {
            return;
        }

        autoScrolling = true;
        if (autoScrollHandler != null) {
            // Drops a task still pending on the old handler, so a second call does not leave two
            // loops running at once.
            autoScrollHandler.removeCallbacks(autoScrollTask);
        }
        autoScrollHandler = new Handler();
        autoScrollHandler.postDelayed(autoScrollTask, 3 * 1000);
    }

    @Override
    protected void onReleaseData() {
        // Stops the reposting loop before the base release runs, so the task does not touch the
        // pager after release.
        if (autoScrollHandler != null) {
            autoScrollHandler.removeCallbacks(autoScrollTask);
        }
        super.onReleaseData();
    }

    public int getType() {
        // Zero counts as not yet read, so the argument is read again while the type is 0.
        if (type == 0) {
            type = getArguments().getInt("intentkey_type", 0);
        }
        return type;
    }

    /**
     * 添加banner的导航
     */
    private void addIndicators(List<BannerBean> banners) {
        // Clears old dots before adding new ones, so a second banner load does not pile them up.
        binding.layoutDot.removeAllViews();
        // Each dot is a 5 dp square with a 5 dp left margin, created disabled; the enabled state
        // marks the current page.
        int size = ScreenUtils2.dp2px(5.0f);
        for (int i = 0; i < banners.size(); i++) {
            View point = new View(getActivity());
            point.setBackgroundResource(R.drawable.banner_point_bg);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size;
            point.setLayoutParams(params);
            point.setEnabled(false);
            binding.layoutDot.addView(point);
        }
    }

    public static RecommendChildFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("intentkey_type", type);
        RecommendChildFragment fragment = new RecommendChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
        // Null or empty data keeps the banner area as it was and starts nothing.
        if (banners == null || banners.size() <= 0) {
            return;
        }
        BannerBean bannerBean = banners.get(0);
        adjustBannerHeight(bannerBean);
        // Dots must exist before setupBanner, which enables dot 0 right after attaching the
        // adapter.
        addIndicators(banners);
        setupBanner(banners);
        startAutoScroll();
    }


    private void setupBanner(final List<BannerBean> bannerList) {
        binding.viewPager.clearOnPageChangeListeners();
        // The dots were just rebuilt with dot 0 enabled, so the tracked index starts at 0 to
        // match.
        currentPosition = 0;
        BannerAdapter bannerAdapter = new BannerAdapter(getActivity(), bannerList);
        binding.viewPager.setAdapter(bannerAdapter);
        binding.viewPager.setCurrentItem(0);
        binding.layoutDot.getChildAt(0).setEnabled(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the page index to a dot index, for example page 4 with 3 banners lights dot
                // 1.
                position = position % bannerList.size();
                binding.layoutDot.getChildAt(currentPosition).setEnabled(false);
                binding.layoutDot.getChildAt(position).setEnabled(true);
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        autoScrolling = true;
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        autoScrolling = false;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        autoScrolling = true;
                        break;
                }
            }
        });
    }

    private void adjustBannerHeight(BannerBean bannerBean) {
        int posterWidth = bannerBean.getPosterWidth();
        int posterHeight = bannerBean.getPosterHeight();

        // Width available to the banner is the screen width minus 16 dp.
        int temp = ScreenUtils2.getScreenWidth() - ScreenUtils2.dp2px(16.0f);
        int height;
        // A zero width or height gives a fixed 140 dp height, which also avoids dividing by zero.
        if (posterWidth == 0 || posterHeight == 0) {
            height = ScreenUtils2.dp2px(140.0f);
        } else {
            // Keeps the poster's aspect ratio with integer math: with 1032 px available and a
            // 750x300 poster, height is 1032 * 300 / 750 = 412 px.
            height = temp * posterHeight / posterWidth;
        }

        ViewGroup.LayoutParams layoutParams = binding.viewPager.getLayoutParams();
        layoutParams.height = height;
        binding.viewPager.setLayoutParams(layoutParams);

        // The banner area is made visible only here, after a non-empty banner list has sized it.
        binding.layoutBanner.setVisibility(View.VISIBLE);
    }

}
