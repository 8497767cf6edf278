/*
 * Presents a centered dialog with an optional banner carousel above a list of menu categories.
 * setupBanners hides the header when there are no banners. Otherwise it sizes the pager from the
 * first poster, adds one indicator dot per banner, attaches the adapter and starts auto-scrolling.
 * setupMenus lists the menus and reports a tapped item's category before closing. Auto-scroll runs
 * on a Handler that the dismiss listener stops, and the page-change listener pauses it while the
 * user drags and keeps the enabled dot in step with the page.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.BannerAdapter;
import com.lansarix.lord.bean.response.BannerBean;
import com.lansarix.lord.bean.response.MenuBean;
import com.lansarix.lord.bean.response.RecommendMenuResponse;
import com.lansarix.lord.binder.MenuBinder;
import com.lansarix.lord.databinding.DialogReleaseRecommendBinding;
import com.lansarix.lord.databinding.ItemMenuBinding;

import java.util.List;

public class RecommendDialog extends BindingDialog<DialogReleaseRecommendBinding> {

    public interface OnMenuCategorySelectListener {
        void onCategorySelected(int category);
    }

    private OnMenuCategorySelectListener listener;
    private final List<BannerBean> banners;
    private final List<MenuBean> menus;
    private PowerAdapter menuAdapter;
    /**
     * Index of the indicator dot currently enabled, kept in range by the modulo in onPageSelected.
     */
    private int currentPosition = 0;
    private boolean autoScrolling;
    private Handler handler;
    /**
     * Self-reposting loop: while autoScrolling, it advances one page and checks again after 3000
     * ms. While paused, it rechecks after 5000 ms without moving. It keeps running until
     * removeCallbacks stops it.
     */
    private Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            if (autoScrolling) {
                int currentIndex = mBinding.pager.getCurrentItem();
                currentIndex++;
                mBinding.pager.setCurrentItem(currentIndex);
                handler.postDelayed(autoScrollTask, 3000);
            } else {
                handler.postDelayed(autoScrollTask, 5000);
            }
        }
    };

    public RecommendDialog(@NonNull Context context, RecommendMenuResponse response, OnMenuCategorySelectListener listener) {
        super(context);
        this.listener = listener;
        this.banners = response.getBanners();
        this.menus = response.getMenus();
    }

    @Override
    protected void initViews() {
        setupBanners();
        setupMenus();
        mBinding.coverImage.setOnClickListener(v -> dismiss());
        // Stops the loop on dismiss. The handler stays null when fewer than two banners meant no
        // scrolling was started, hence the null check.
        setOnDismissListener(dialog -> {
            autoScrolling = false;
            if (handler != null) {
                handler.removeCallbacks(autoScrollTask);
            }
        });
    }

    private void setupBanners() {
        if (banners == null || banners.size() <= 0) {
            mBinding.headerLayout.setVisibility(View.GONE);
        } else {
            // Order matters here: the dots must exist before setBannerAdapter enables the first
            // one.
            adjustBannerHeight(banners.get(0));
            addPageIndicators(banners);
            setBannerAdapter(banners);
            startAutoScroll();
        }
    }

    private void setupMenus() {
        mBinding.recommendList.setLayoutManager(new LinearLayoutManager(getContext()));
        menuAdapter = new PowerAdapter();
        mBinding.recommendList.setAdapter(menuAdapter);
        BindingItemBinder<MenuBean, ItemMenuBinding> menuBinder = new MenuBinder();
        menuBinder.setClickListener(new BindingItemBinder.ItemClickListener<MenuBean, ItemMenuBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemMenuBinding> holder, @NonNull MenuBean item) {
                if (listener != null) {
                    // The listener is optional, and a tapped menu dismisses the dialog whether or
                    // not a category was reported.
                    listener.onCategorySelected(item.getCategory());
                }
                dismiss();
            }
        });
        menuAdapter.register(MenuBean.class, menuBinder);
        menuAdapter.setItems(menus);
    }

    private void startAutoScroll() {
        // A single banner gets no auto-scroll. The Handler is created here, bound to the looper of
        // the thread running initViews.
        if (banners != null && banners.size() >= 2) {
            autoScrolling = true;
            handler = new Handler();
            handler.postDelayed(autoScrollTask, 3000);
        }
    }

    private void addPageIndicators(List<BannerBean> banners) {
        mBinding.contentLayout.removeAllViews();
        // Each dot is a 5dp square with a 5dp left margin, added disabled. setBannerAdapter and
        // onPageSelected then enable one dot at a time.
        final int size = DensityUtils.dp2px(5);
        for (int i = 0; i < banners.size(); i++) {
            View view = new View(getContext());
            view.setBackgroundResource(R.drawable.banner_point_bg);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            layoutParams.leftMargin = size;
            view.setLayoutParams(layoutParams);
            view.setEnabled(false);
            mBinding.contentLayout.addView(view);
        }
    }

    private void setBannerAdapter(final List<BannerBean> banners) {
        BannerAdapter bannerAdapter = new BannerAdapter(getContext(), banners);
        mBinding.pager.setAdapter(bannerAdapter);
        mBinding.pager.setCurrentItem(0);
        mBinding.contentLayout.getChildAt(0).setEnabled(true);
        mBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Maps the page index to a dot index, e.g. with 3 banners page 4 enables dot 1.
                // The previously enabled dot is disabled first.
                position = position % banners.size();
                mBinding.contentLayout.getChildAt(currentPosition).setEnabled(false);
                mBinding.contentLayout.getChildAt(position).setEnabled(true);
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Dragging pauses auto-scroll, while idle and settling resume it, so the next tick
                // of the loop advances again.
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

    private void adjustBannerHeight(BannerBean banner) {
        int height;
        int posterW = banner.getPosterWidth();
        int posterH = banner.getPosterHeight();
        double screenWidth = ScreenUtils.getScreenWidth(getContext());
        double dpToPx = DensityUtils.dp2px(32);
        // Target width is 80% of the screen less 32dp. For example, a 1080px screen at 3x density
        // gives 864 - 96 = 768px, and a 750x300 poster then gets 768 * 300 / 750 = 307px height. A
        // zero dimension falls back to 140dp, which avoids dividing by zero.
        int maxWidth = (int) (screenWidth * 0.8 - dpToPx);
        if (posterW == 0 || posterH == 0) {
            height = DensityUtils.dp2px(140);
        } else {
            height = maxWidth * posterH / posterW;
        }
        ViewGroup.LayoutParams layoutParams = mBinding.pager.getLayoutParams();
        layoutParams.height = height;
        mBinding.pager.setLayoutParams(layoutParams);
        mBinding.pager.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_release_recommend;
    }

    @Override
    protected void addListener() {
    }
}
