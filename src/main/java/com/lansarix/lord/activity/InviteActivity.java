/*
 * Shows an invite screen with three swipeable pages under a scrolling tab strip: an invite web
 * page, a package page and a list page for the current user. initData reads the start tab from the
 * intent, builds the fragments and then the tabs. Fragment order in initFragments must match the
 * order of tabTitles, because both the strip and the pager work by index. The strip and the
 * ViewPager are linked both ways: clicking a title moves the pager, and pager callbacks move the
 * indicator.
 */
package com.lansarix.lord.activity;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.fragment.NormalWebFragment;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.customview.TabTitleView;
import com.lansarix.lord.databinding.ActivityInviteBinding;
import com.lansarix.lord.fragment.FirstPushListFragment;
import com.lansarix.lord.fragment.PackageFragment;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/app/invite_activity", name = "邀请")
public class InviteActivity extends BaseDataBindingActivity<BasePresenter2, ActivityInviteBinding> {

    /**
     * Filled by initFragments; its order matches tabTitles by index.
     */
    private List<BaseDataBindingFragment> fragments;
    private AssetTabAdapter pagerAdapter;
    /**
     * Tab shown on open, taken from the "intentkey_index" extra with 0 as the default.
     */
    private int selectedIndex;

    /**
     * Resolved once, when the activity object is created; getCount uses its length for the number
     * of tabs.
     */
    private String[] tabTitles = new String[]{
            ResourceUtils.getString(R.string.invite_code2),
            ResourceUtils.getString(R.string.package_invitation),
            ResourceUtils.getString(R.string.my_invite),
    };

    @Override
    protected BasePresenter2 createPresenter() {
        return new BasePresenter2<>(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    /**
     * True only when the app-wide default night mode is MODE_NIGHT_YES; following the system
     * setting counts as false here.
     */
    protected boolean isNightMode() {
        return AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;
    }

    @Override
    public void initData() {
        // Must be read before initFragments, which uses it to build the package page.
        selectedIndex = getIntent().getIntExtra("intentkey_index", 0);
        initFragments();
        // Runs after initFragments because the pager adapter is built from the list it fills.
        initTabs();
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(NormalWebFragment.newInstance(ApiPath.URL_INVITETOP_H5));
        // The package page gets true only when the screen opens on its own tab (index 1).
        fragments.add(PackageFragment.newInstance(selectedIndex == 1));
        // The list page is built for the current user's uid and sex as stored at this moment.
        fragments.add(FirstPushListFragment.newInstance(UserManager.selectUid(), UserManager.selectSex()));
    }

    private void initTabs() {
        CommonNavigator titleNavigator = new CommonNavigator(InviteActivity.this);
        // Pivot scrolling keeps the selected title near the centre when the titles are wider than
        // the screen.
        titleNavigator.setEnablePivotScroll(true);// 支持滑动居中
        titleNavigator.setAdjustMode(false); // 不自动调整标题宽度
        titleNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 40dp width set below, whatever the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0d));
                indicator.setLineWidth(UIUtil.dip2px(context, 40.0d));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5d));
                // Unlike the dp-converted sizes above, this offset of 8 is raw pixels, so its
                // spacing changes with screen density.
                indicator.setYOffset(8);
                // The accelerate start and decelerate end interpolators make the line's two ends
                // move at different speeds during a swipe, so it stretches and then shrinks.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.base_purple));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TabTitleView simplePagerTitleView = new TabTitleView(context);
                // Padding is in raw pixels, not dp.
                simplePagerTitleView.setPadding(30, 10, 30, 10);
                simplePagerTitleView.setText(tabTitles[index]);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.day_night_title_color_333));
                simplePagerTitleView.setTextColor(getResources().getColor(R.color.color_333333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.base_purple));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
                simplePagerTitleView.setBackgroundColor(0);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only moves the pager; the indicator follows through the page change
                        // listener below.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        binding.messageIndicator.setNavigator(titleNavigator);

        // Forwards every pager event to the indicator; without this the line and the title colours
        // would not track swipes or taps.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.messageIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.messageIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.messageIndicator.onPageScrollStateChanged(state);
            }
        });
        // The adapter is built from fragments, so the list must be complete before this point.
        pagerAdapter = new AssetTabAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        //默认选中的tab
        binding.viewPager.setCurrentItem(selectedIndex);
    }
}
