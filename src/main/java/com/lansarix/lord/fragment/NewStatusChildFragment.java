/*
 * Shows a banner carousel above a child status list, with one indicator dot per banner. loadData()
 * attaches the StatusListFragment once, asks the presenter for banners and finds the host's
 * release button. showBanners(), the BannerUi callback, sizes the pager from the first banner,
 * builds the dots, binds the adapter and starts the timer. A Handler reposts autoScrollRunnable to
 * advance the pager. A page listener keeps the enabled dot in step with the page and stops the
 * advancing while the user drags. onPaused() and onResumed() stop and restart the timer.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.BannerAdapter;
import com.lansarix.lord.bean.response.BannerBean;
import com.lansarix.lord.databinding.FragmentStatusChildBinding;
import com.lansarix.lord.presenter.StatusChildPresenter;

import java.util.List;

public class NewStatusChildFragment extends BaseDataBindingFragment<StatusChildPresenter, FragmentStatusChildBinding> implements StatusChildPresenter.BannerUi {


    /**
     * Created anew by each startAutoScroll() that gets past the size check. Until then it stays
     * null.
     */
    private Handler handler;
    /**
     * Flag read by autoScrollRunnable. It is false while the user drags and true while settling or
     * idle.
     */
    private boolean autoScroll;
    private boolean pausedFlag = false;
    private StatusListFragment statusListFragment;
    private List<BannerBean> banners;
    /**
     * Index of the enabled dot, so onPageSelected() can disable it before it enables the next one.
     */
    private int currentBannerIndex = 0;
    private ImageView ivRelease;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_status_child;
    }

    @Override
    protected void initView(View view) {
    }

    /**
     * 根据轮播图数据，初始化轮播图指示位
     *
     * @param banners
     */
    private void addIndicators(List<BannerBean> banners) {
        // Clearing first keeps repeated showBanners() calls from stacking dots. Each dot is a 5dp
        // square with a 5dp left margin; enabled marks the current banner.
        binding.layoutDot.removeAllViews();

        int space = DensityUtils.dp2px(5.0F);
        for (int i = 0; i < banners.size(); i++) {
            View view = new View(getActivity());
            view.setBackgroundResource(R.drawable.banner_point_bg);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(space, space);
            params.leftMargin = space;
            view.setLayoutParams(params);

            // All dots start disabled, and setupBanner() then enables the first.
            view.setEnabled(false);
            binding.layoutDot.addView(view);
        }
    }

    /**
     * 设置轮播图
     *
     * @param banners
     */
    private void setupBanner(final List<BannerBean> banners) {
        BannerAdapter adapter = new BannerAdapter(getActivity(), banners);
        binding.viewPager.setAdapter(adapter);
        // getChildAt(0) needs addIndicators() to have run with a non-empty list. showBanners()
        // keeps that order.
        currentBannerIndex = 0;
        binding.viewPager.setCurrentItem(0);
        //选中第一张图片对应的位置点
        binding.layoutDot.getChildAt(0).setEnabled(true);


        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //位置取模，得到对应的指示点下标
                int newPosition = position % binding.layoutDot.getChildCount();
                // Example: with 3 dots, page 4 gives 4 % 3 = 1, so dot 1 lights up and the dot
                // that was lit before is cleared.
                binding.layoutDot.getChildAt(currentBannerIndex).setEnabled(false);
                //选中点
                binding.layoutDot.getChildAt(newPosition).setEnabled(true);
                currentBannerIndex = newPosition;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING://手指滑动
                        // While the flag is false, each pending run skips advancing and checks
                        // again 5000 ms later.
                        autoScroll = false;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING://设置位置
                        autoScroll = true;
                        break;
                    case ViewPager.SCROLL_STATE_IDLE://空闲
                        autoScroll = true;
                        break;
                }
            }
        });
    }

    private void adjustBannerHeight(BannerBean banner) {
        // The height keeps the poster's aspect ratio at the screen width minus 16dp. Example: a
        // 1080 px screen at density 3 loses 48 px, and a 750×300 poster gives 1032 × 300 / 750 =
        // 412 px after integer division. A zero width or height falls back to 140dp, which also
        // avoids dividing by zero.
        int bannerWidth = banner.getPosterWidth();
        int bannerHeight = banner.getPosterHeight();
        //左右间距16
        int realWidth = DensityUtils.getScreenWidth() - DensityUtils.dp2px(16.0F);
        //计算轮播图高度
        int realHeight = bannerWidth == 0 || bannerHeight == 0 ? DensityUtils.dp2px(140.0F) : realWidth * bannerHeight / bannerWidth;

        ViewGroup.LayoutParams layoutParams = binding.viewPager.getLayoutParams();
        layoutParams.height = realHeight;
        binding.viewPager.setLayoutParams(layoutParams);

        binding.layoutBanner.setVisibility(View.VISIBLE);
    }

    /**
     * Reposts itself forever: 3000 ms after advancing, 5000 ms while dragging. onPaused()
     * and startAutoScroll() remove it.
     */
    private Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (autoScroll) {
                int currentItem = binding.viewPager.getCurrentItem();
                // The position only grows. onPageSelected() folds it back onto a dot with the
                // modulo.
                currentItem++;
                //切换轮播图，实现自动轮播
                binding.viewPager.setCurrentItem(currentItem);
                handler.postDelayed(autoScrollRunnable, 3000);
            } else {
                handler.postDelayed(autoScrollRunnable, 5000);
            }
        }
    };

    /**
     * 启动自动轮播图
     */
    private void startAutoScroll() {
        if (handler != null) {
            // Clears any pending run first, so repeated calls never leave two timers posting.
            handler.removeCallbacks(autoScrollRunnable);
        }
        // With no banners or only one there is nothing to rotate. No timer remains after the
        // removal above.
        if (banners == null || banners.size() < 2) {
            return;
        }
        autoScroll = true;
        // Bound to the calling thread's looper, and the runnable touches views, so this must be
        // called on the main thread.
        handler = new Handler();
        handler.postDelayed(autoScrollRunnable, 3000);
    }

    public static NewStatusChildFragment newInstance() {
        Bundle bundle = new Bundle();
        NewStatusChildFragment fragment = new NewStatusChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void addStatusList() {
        // Added once. Later loadData() calls keep the same child.
        if (statusListFragment == null) {
            statusListFragment = StatusListFragment.newInstanceByUid(null);
            replaceChildFragment(R.id.layout_status_list_fragment, statusListFragment);
        }
    }

    @Override
    public void loadData() {
        addStatusList();
        presenter.loadBanners();

        if (getActivity() != null) {
            // The release button lives in the host activity's layout. It is hidden in onInvisible() and
            // shown again in onFragmentResume().
            ivRelease = getActivity().findViewById(R.id.iv_release);
        }
    }

    @Override
    protected StatusChildPresenter createPresenter() {
        return new StatusChildPresenter(this);
    }

    @Override
    public void showBanners(List<BannerBean> banners) {
        // Stored even when empty, so startAutoScroll() on resume sees the current count.
        this.banners = banners;

        // The order matters: the dots must exist before setupBanner() enables the first one.
        if (banners != null && banners.size() > 0) {
            adjustBannerHeight(banners.get(0));
            addIndicators(banners);
            setupBanner(banners);
            startAutoScroll();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (ivRelease != null) {
            ivRelease.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPaused() {
        super.onPaused();
        if (handler != null) {
            handler.removeCallbacks(autoScrollRunnable);
        }
    }

    @Override
    protected void onResumed() {
        super.onResumed();
        startAutoScroll();
        if (ivRelease != null) {
            ivRelease.setVisibility(View.VISIBLE);
        }
    }
}
