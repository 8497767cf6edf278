/*
 * Builds a tabbed search-results screen. Calling loadData creates five SearchResultFragment pages
 * and then wires a MagicIndicator tab strip to a ViewPager that holds them. The pages share the
 * keyword, the endpoint and the current user id, and differ only in the numeric type given to
 * each. The keyword starts as the "intentkey_keyword" argument set by createWithKeyword, which
 * getKeyword reads lazily and caches; updateKeyword replaces it and pushes it into every page.
 * tabTitles and resultFragments are parallel by index, so tab i shows page i, and the pages must
 * exist before setupTabs builds the adapter from them.
 */
package com.lansarix.lord.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.customview.ColorChangeTitleView;
import com.lansarix.lord.databinding.FragmentSearchBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * description: 搜索
 */
public class SearchFragment extends BaseDataBindingFragment<BasePresenter, FragmentSearchBinding> {

    private String keyword;
    /**
     * Resolved once when the fragment is constructed. The order must match the pages in
     * loadResultFragments: "all" pairs with type 1, "leads" with 10, "lord" with 4, "expertno"
     * with 3 and "state" with 7.
     */
    private String[] tabTitles = {
            ResourceUtils.getString(R.string.all),
            ResourceUtils.getString(R.string.leads),
            ResourceUtils.getString(R.string.lord),
            ResourceUtils.getString(R.string.expertno),
            ResourceUtils.getString(R.string.state)
    };

    /**
     * Null until loadData runs; after that it always holds five pages in tab order.
     */
    private List<SearchResultFragment> resultFragments;
    private AssetTabAdapter tabAdapter;

    /**
     * The key written here is the one getKeyword falls back to, so the two must stay identical.
     */
    public static SearchFragment createWithKeyword(String text) {
        Bundle arg = new Bundle();
        SearchFragment fragment = new SearchFragment();
        arg.putString("intentkey_keyword", text);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    /**
     * loadResultFragments has to come first because setupTabs hands resultFragments to the pager
     * adapter. Selecting item 0 starts on the first ("all") tab.
     */
    @Override
    public void loadData() {
        loadResultFragments();
        setupTabs();
        binding.viewPager.setCurrentItem(0);
    }

    private void loadResultFragments() {
        // The uid is read once, so every page is created for the user who was signed in at load
        // time.
        String uid = UserManager.selectUid();
        resultFragments = new ArrayList<>();
        // Only the first argument differs between pages. The pages are added in the same order as
        // tabTitles.
        resultFragments.add(SearchResultFragment.newInstance(1, getKeyword(), "search/comprehensive/v1/search", uid));
        resultFragments.add(SearchResultFragment.newInstance(10, getKeyword(), "search/comprehensive/v1/search", uid));
        resultFragments.add(SearchResultFragment.newInstance(4, getKeyword(), "search/comprehensive/v1/search", uid));
        resultFragments.add(SearchResultFragment.newInstance(3, getKeyword(), "search/comprehensive/v1/search", uid));
        resultFragments.add(SearchResultFragment.newInstance(7, getKeyword(), "search/comprehensive/v1/search", uid));
    }

    private void setupTabs() {
        //初始化indicator
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // With adjust mode off, titles keep their natural width and the strip scrolls horizontally
        // instead of being split evenly across the screen.
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Taken from tabTitles, so the titles array and the page list must keep the same
                // length.
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorChangeTitleView simplePagerTitleView = new ColorChangeTitleView(context);
                // The horizontal padding is converted from 10dp, while the vertical 10 is passed
                // as raw pixels.
                simplePagerTitleView.setPadding(ScreenUtils2.dp2px(10.0F), 10, ScreenUtils2.dp2px(10.0F), 10);
                simplePagerTitleView.setText(tabTitles[index]);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_666666));
                // The text colour is set to the normal colour so tabs look unselected before the
                // first selection callback.
                simplePagerTitleView.setTextColor(getResources().getColor(R.color.color_666666));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.base_green));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                // As an ARGB int, 0x000000 has alpha 0, so the background is fully transparent
                // rather than black.
                simplePagerTitleView.setBackgroundColor(0x000000);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so each tab jumps to its own page.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator pagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30dp lineWidth instead of matching the
                // title's width.
                pagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                pagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                pagerIndicator.setLineWidth(UIUtil.dip2px(context, 30));
                pagerIndicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                // Separate interpolators for the start and end edges let the line stretch and then
                // shrink while a swipe is in progress.
                pagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                pagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                pagerIndicator.setColors(getResources().getColor(R.color.base_green));
                return pagerIndicator;
            }
        });
        binding.indicator.setNavigator(commonNavigator);

        // The indicator is not bound to the ViewPager directly, so all three pager callbacks are
        // forwarded to it. Both swipes and setCurrentItem calls then move the strip.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
                binding.indicator.onPageScrollStateChanged(arg0);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                binding.indicator.onPageScrolled(arg0, arg1, arg2);
            }

            @Override
            public void onPageSelected(int index) {
                binding.indicator.onPageSelected(index);
            }
        });

        // The child fragment manager is used because the pages are nested inside this fragment.
        tabAdapter = new AssetTabAdapter(getChildFragmentManager(), resultFragments);
        binding.viewPager.setAdapter(tabAdapter);
    }

    /**
     * Updates the cached keyword and forwards it to each page that exists, skipping null entries.
     */
    public void updateKeyword(String keyword) {
        this.keyword = keyword;
        for (SearchResultFragment fragment : resultFragments) {
            if (fragment != null) {
                fragment.setKeyword(keyword);
            }
        }
    }

    /**
     * A null or empty cached value falls back to the argument. For example, after
     * updateKeyword(""), the next getKeyword call returns the original argument again.
     */
    public String getKeyword() {
        if (TextUtils.isEmpty(keyword)) {
            keyword = getArguments().getString("intentkey_keyword");
        }
        return keyword;
    }
}
