/*
 * Shows a user's territories in three swipeable tabs: exchanged, managed and joined territories,
 * each a fragment built for the uid from the launching intent. A CommonNavigator tab strip is kept
 * in step with the ViewPager: tab clicks set the pager item, and pager scroll events are forwarded
 * to the indicator. The two list tabs share one fragment class and differ only in the request path
 * they are given. Public methods let other code switch the first tab's inner tab or mark it empty,
 * but only once that fragment has loaded.
 */
package com.lansarix.lord.activity;

import android.content.Context;
import android.text.TextUtils;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.customview.ColorChangeTitleView;
import com.lansarix.lord.databinding.ActivityPersonalTerritoryBinding;
import com.lansarix.lord.fragment.PersonalJoinedTerritoryListFragment;
import com.lansarix.lord.fragment.PersonalTerritoryFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 我的领地页面
 */
@Route(path = "/app/personal_territory_activity", name = "我的领地页面")
public class PersonalTerritoryActivity extends BaseDataBindingActivity<BasePresenter, ActivityPersonalTerritoryBinding> {

    /**
     * The order here must match tabTitles, since tab index i selects both the title and the page.
     */
    private List<BaseDataBindingFragment> fragments;
    private AssetTabAdapter tabAdapter;
    /**
     * These strings are resolved through ResourceUtils when the activity object is constructed,
     * before initViews runs.
     */
    private String[] tabTitles = new String[]{ResourceUtils.getString(R.string.i_exchanged),
            ResourceUtils.getString(R.string.i_management),
            ResourceUtils.getString(R.string.i_joined)};
    private String uid;
    private PersonalTerritoryFragment territoryFragment;

    /**
     * Must run after uid is read and before initTabs, which hands this list to the pager adapter.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        // The fragment is also kept in a field so refreshTerritory and setTerritoryCount can reach
        // it.
        territoryFragment = PersonalTerritoryFragment.newInstance(uid);
        fragments.add(territoryFragment);

        // The second argument is the request path the list fragment loads from; the management and
        // joined tabs differ only in this path.
        PersonalJoinedTerritoryListFragment managementTerritoryFragment = PersonalJoinedTerritoryListFragment.newInstance(uid, "resident/listUserManagementTerritories");
        fragments.add(managementTerritoryFragment);

        PersonalJoinedTerritoryListFragment joinedTerritoryFragment = PersonalJoinedTerritoryListFragment.newInstance(uid, "resident/listUserJoinedTerritories");
        fragments.add(joinedTerritoryFragment);
    }

    private void initTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setEnablePivotScroll(true);
        // With adjust mode off, the tabs are laid out at their own widths rather than split evenly
        // across the strip.
        commonNavigator.setAdjustMode(false);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorChangeTitleView simplePagerTitleView = new ColorChangeTitleView(context);
                simplePagerTitleView.setPadding(40, 10, 40, 10);
                simplePagerTitleView.setText(tabTitles[index]);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_333333));
                simplePagerTitleView.setTextColor(getResources().getColor(R.color.color_333333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.base_green));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setBackgroundColor(Color.TRANSPARENT);
                // index is captured per tab, so clicking tab 2 moves the pager to page 2, the
                // joined list.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 40 dp width set below, instead of at
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                indicator.setYOffset(8);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.base_green));
                return indicator;
            }
        });
        binding.messageIndicator.setNavigator(commonNavigator);
        // The indicator is not attached to the pager, so these forwards are what make the
        // underline follow a swipe.
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

        // The adapter relies on initFragments having already filled fragments.
        tabAdapter = new AssetTabAdapter<>(getSupportFragmentManager(), fragments);
        binding.viewpager.setAdapter(tabAdapter);
        binding.viewpager.setCurrentItem(0);
    }

    /**
     * 刷新指定tab
     */
    public void refreshTerritory(final int index) {
        if (null != territoryFragment && territoryFragment.isLoaded()) {
            territoryFragment.switchTab(index);
        }
    }

    /**
     * True only when the intent uid equals the current user's uid.
     */
    public boolean isOwner() {
        return TextUtils.equals(uid, UserManager.selectUid());
    }

    /**
     * 领养地数量：为 0 时领地页显示空提示
     */
    public void setTerritoryCount(int count) {
        // For example, count 0 marks the page empty and count 3 clears that flag; the call is
        // ignored until the fragment has loaded.
        if (null != territoryFragment && territoryFragment.isLoaded()) {
            territoryFragment.setTerritoryEmpty(count == 0);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_territory;
    }

    @Override
    public void initViews() {
        // uid is read first because initFragments passes it to every fragment.
        uid = getIntent().getStringExtra("intentkey_uid");
        // The top bar's right action opens the transaction record page.
        binding.topbar.setOnClickTopbarRightListener(() -> ActivityRouter.
                navigateToPath((Context) this, "/app/transaction_record_activity"));
        initFragments();
        initTabs();
    }
}
