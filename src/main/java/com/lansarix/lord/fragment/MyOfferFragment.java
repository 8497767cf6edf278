/*
 * Shows two swipeable tabs, each an offer list of one type, under a scrolling title strip with a
 * line indicator. loadData fills titles, whose keys 0 and 1 become the type argument of each
 * MyOfferListFragment, then builds those fragments and wires the strip and ViewPager. Titles must
 * be set before both steps, and fragments must be built before the pager adapter that receives
 * them. A tap on a title moves the pager, and pager callbacks move the strip, so the two stay in
 * step either way.
 */
package com.lansarix.lord.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.customview.ColorChangeTitleView;
import com.lansarix.lord.databinding.FragmentMyOfferBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MyOfferFragment extends BaseDataBindingFragment<BasePresenter, FragmentMyOfferBinding> {
    /**
     * Pages in tab order; built by buildFragments and handed to the pager adapter, so their order
     * decides which tab shows which list.
     */
    private List<BaseListFragment> fragments;
    /**
     * Tab key to title text; the key is also the list type passed to each page, and the ascending
     * key order of the SparseArray sets the tab order.
     */
    private SparseArray<String> titles;
    private AssetTabAdapter pagerAdapter;

    public static MyOfferFragment newInstance() {

        Bundle args = new Bundle();

        MyOfferFragment fragment = new MyOfferFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    private void buildFragments() {
        fragments = new ArrayList<>();
        // Iterates by index so keyAt(i) gives the type for page i: page 0 gets type 0 and page 1
        // gets type 1, the same order valueAt(index) uses for the titles.
        for (int i = 0; i < titles.size(); i++) {
            BaseListFragment fragment = MyOfferListFragment.newInstance(titles.keyAt(i));
            fragments.add(fragment);
        }
    }

    private void setupTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorChangeTitleView titleView = new ColorChangeTitleView(context);
                // Padding here is in pixels, not dp, so its visual size changes with screen
                // density.
                titleView.setPadding(20, 20, 20, 20);
                titleView.setText(titles.valueAt(index));
                titleView.setNormalColor(getResources().getColor(R.color.color_4D444444));
                titleView.setTextColor(getResources().getColor(R.color.color_4D444444));
                titleView.setSelectedColor(getResources().getColor(R.color.base_green));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0F);
                // A color of 0 is fully transparent, so the strip's own background shows through.
                titleView.setBackgroundColor(0);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the tab position, which equals the pager page because fragments
                        // and titles are built in the same order.
                        binding.viewPager.setCurrentItem(index);
                    }
                });

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0D));
                indicator.setLineWidth(UIUtil.dip2px(context, 18.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5D));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.base_green));
                return indicator;
            }
        });

        binding.indicator.setNavigator(commonNavigator);
        // Each ViewPager callback is forwarded unchanged, so the indicator line and title colors
        // follow swipes as well as taps.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                binding.indicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                binding.indicator.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                binding.indicator.onPageScrollStateChanged(i);
            }
        });


        // The child fragment manager ties the pages to this fragment; fragments must already be
        // filled when the adapter is created here.
        pagerAdapter = new AssetTabAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);

    }

    @Override
    protected void initView(View view) {
    }

    /**
     * Runs setup in a fixed order: titles, then pages, then tabs. A later call rebuilds all three
     * and sets a new adapter.
     */
    @Override
    public void loadData() {
        titles = new SparseArray<>();
        titles.put(0, getString(R.string.my_question));
        titles.put(1, getString(R.string.my_answer));
        buildFragments();
        setupTabs();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_offer;
    }
}
