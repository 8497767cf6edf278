/*
 * Displays an auto-scrolling banner carousel above a status list that lives in a child fragment.
 * loadData adds the list once and asks StatusChildPresenter for banners. The callback,
 * showBanners, sizes the pager from the first banner, builds one indicator dot per banner,
 * installs the adapter and page listener, then starts the timer. A Handler reposts
 * autoScrollRunnable to advance the pager. The page listener pauses scrolling while the user drags
 * and moves the enabled dot, and onReleaseData stops the timer.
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
import com.lansarix.lord.databinding.FragmentStatusChildBinding;
import com.lansarix.lord.presenter.StatusChildPresenter;

import java.util.List;

public class StatusChildFragment extends BaseDataBindingFragment<StatusChildPresenter, FragmentStatusChildBinding> implements StatusChildPresenter.BannerUi {

    private List<BannerBean> bannerList;

    /**
     * Index of the dot currently enabled; it stays within the banner count because it is reset to
     * 0 in setupBanner and otherwise stored modulo the list size.
     */
    private int currentPosition = 0;

    /**
     * Cleared while the user drags and set again on idle or settling, so the runnable waits
     * instead of moving the page under a finger.
     */
    private boolean autoScroll;

    private Handler handler;

    private StatusListFragment listFragment;

    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * This reposts itself indefinitely: every 3s while autoScroll is on, otherwise it checks again
     * after 5s. onReleaseData and startAutoScroll remove it.
     */
    private Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (autoScroll) {
                int currentItem = binding.viewPager.getCurrentItem() + 1;
                binding.viewPager.setCurrentItem(currentItem);
                handler.postDelayed(autoScrollRunnable, 3000);
            } else {
                handler.postDelayed(autoScrollRunnable, 5000);
            }
        }
    };

    public static StatusChildFragment newInstance() {
        Bundle args = new Bundle();
        StatusChildFragment fragment = new StatusChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_status_child;
    }

    @Override
    protected void initView(View rootView) {

    }

    private void addListFragment() {
        // The null check keeps repeated loadData calls from replacing the list fragment with a
        // fresh one.
        if (listFragment == null) {
            listFragment = StatusListFragment.newInstanceByUid(null);
            replaceChildFragment(R.id.layout_status_list_fragment, listFragment);
        }
    }

    /**
     * Pending posts are removed first, so calling this again, as each showBanners does, never
     * leaves two timers running; with zero or one banner nothing new is posted.
     */
    private void startAutoScroll() {
        if (handler != null) {
            handler.removeCallbacks(autoScrollRunnable);
        }
        if (bannerList == null || bannerList.size() < 2) {
            return;
        }

        autoScroll = true;
        handler = new Handler();
        handler.postDelayed(autoScrollRunnable, 3000);
    }

    @Override
    protected void onReleaseData() {
        super.onReleaseData();
        if (handler != null) {
            handler.removeCallbacks(autoScrollRunnable);
        }
    }

    @Override
    public void loadData() {
        addListFragment();
        presenter.loadBanners();
    }

    @Override
    protected StatusChildPresenter createPresenter() {
        return new StatusChildPresenter(this);
    }

    /**
     * Each dot is a 5dp square with a 5dp left gap and starts disabled; setupBanner enables the
     * first.
     */
    private void showIndicators(List<BannerBean> result) {
        binding.layoutDot.removeAllViews();
        for (int i = 0; i < result.size(); i++) {
            int w = ScreenUtils2.dp2px(5);
            View view = new View(getActivity());
            view.setBackgroundResource(R.drawable.banner_point_bg);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, w);
            layoutParams.leftMargin = w;
            view.setLayoutParams(layoutParams);
            view.setEnabled(false);
            binding.layoutDot.addView(view);
        }
    }

    private void setupBanner(final List<BannerBean> result) {
        // The previous listener is detached so that reloading banners doesn't leave several
        // listeners updating the dots.
        if (pageChangeListener != null) {
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        BannerAdapter bannerAdapter = new BannerAdapter(getActivity(), result);
        binding.viewPager.setAdapter(bannerAdapter);
        binding.viewPager.setCurrentItem(0);
        currentPosition = 0;
        // Relies on showIndicators having run first; showBanners calls this only for a non-empty
        // list, so child 0 exists.
        binding.layoutDot.getChildAt(0).setEnabled(true);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pages past the last banner fold back onto the dots: with three banners, page 4
                // lights dot 1.
                int newPosition = position % result.size();
                binding.layoutDot.getChildAt(currentPosition).setEnabled(false);
                binding.layoutDot.getChildAt(newPosition).setEnabled(true);
                currentPosition = newPosition;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        autoScroll = true;
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        autoScroll = false;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        autoScroll = true;
                        break;
                }
            }
        };
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    public void showBanners(List<BannerBean> result) {
        this.bannerList = result;
        // A null or empty result leaves the pager, dots and timer untouched, though bannerList is
        // still replaced.
        if (result != null && result.size() > 0) {
            adjustBannerHeight(result.get(0));
            showIndicators(result);
            setupBanner(result);
            startAutoScroll();
        }
    }

    private void adjustBannerHeight(BannerBean bannerBean) {
        int imageWidth = bannerBean.getPosterWidth();
        int imageHeight = bannerBean.getPosterHeight();
        int placeholderHei = ScreenUtils2.dp2px(140);
        int placeholderWidth = ScreenUtils2.getScreenWidth() - ScreenUtils2.dp2px(16);
        int heightResult;
        // A missing poster size falls back to a 140dp height. Otherwise the height keeps the
        // poster's aspect ratio at screen width minus 16dp: for example, a width of 1032px and a
        // 750x300 poster give 1032*300/750 = 412px after integer division.
        if (imageWidth == 0 || imageHeight == 0) {
            heightResult = placeholderHei;
        } else {
            heightResult = placeholderWidth * imageHeight / imageWidth;
        }

        ViewGroup.LayoutParams layoutParams = binding.viewPager.getLayoutParams();
        layoutParams.height = heightResult;
        binding.viewPager.setLayoutParams(layoutParams);
        // The banner container is made visible only here, so it keeps its layout state until a
        // non-empty list arrives.
        binding.layoutBanner.setVisibility(View.VISIBLE);
    }
}
