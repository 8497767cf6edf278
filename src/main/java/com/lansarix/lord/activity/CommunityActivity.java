/*
 * Lists the communities loaded by the presenter as swipeable tabs, with one CommunityFragment per
 * community id and a MagicIndicator title strip kept in step with the ViewPager.
 * loadCommunities(1) runs at start, and onCommunitiesLoaded rebuilds the fragment list and tabs.
 * An UpdateMyCommunityEvent reloads with argument 2 and sets needsRefresh, so the next onResume
 * removes the old fragments, recreates them and returns to the first tab. The top bar's right
 * button opens a publish screen chosen by the visible fragment's tab index. A RefreshFeedListEvent
 * refreshes only the visible fragment.
 */
package com.lansarix.lord.activity;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.eventbus.RefreshFeedListEvent;
import com.lansarix.common.eventbus.UpdateMyCommunityEvent;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.bean.response.CommunityInfo;
import com.lansarix.lord.customview.ColorChangeTitleView;
import com.lansarix.lord.databinding.ActivityCommunityBinding;
import com.lansarix.lord.presenter.CommunityPresenter;
import com.lansarix.lord.fragment.CommunityFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/community_activity", name = "社群列表页面")
public class CommunityActivity extends BaseDataBindingActivity<CommunityPresenter, ActivityCommunityBinding> {

    /**
     * Created in initViews, then cleared and refilled in place by createChildFragments and
     * removeChildFragments.
     */
    private List<BaseDataBindingFragment> fragments;
    /**
     * Last list from onCommunitiesLoaded; the navigator adapter and createChildFragments read it,
     * so it must be set before setupTabs runs.
     */
    private List<CommunityInfo> communities;
    // 是否需要刷新，进入本页面之后加入或退出社群
    private boolean needsRefresh;

    @Override
    public void initViews() {
        fragments = new ArrayList<>();
        binding.topbar.setOnClickTopbarRightListener(() -> {
            publishCurrentCommunity();
        });
        presenter.loadCommunities(1);
    }


    /**
     * Falls back to 0 when no fragment sits at the pager's current item, so the publish button
     * then opens the feed publisher.
     */
    public int getCurrentTabIndex() {
        CommunityFragment currentFragment = getCurrentFragment();
        if (currentFragment!=null)
            return currentFragment.getTabIndex();
        return 0;
    }

    private void publishCurrentCommunity() {
        // Index 0 opens the feed publisher with request code 100 and index 1 the offer publisher
        // with 101; other indexes do nothing.
        switch (getCurrentTabIndex()) {
            case 0:
                ActivityRouter.openPublishFeed(this, 100);
                break;
            case 1:
                ActivityRouter.openPublishOffer(this, 101);
                break;
        }
    }

    public void onCommunitiesLoaded(List<CommunityInfo> communities, int tabIndex) {
        this.communities = communities;
        // A null or empty result leaves the existing fragments and tabs as they were.
        if (communities != null && communities.size() > 0) {
            createChildFragments();
            setupTabs(tabIndex);
        }
    }


    /**
     * Null until setupTabs first builds it; both setupTabs and onResume use that to choose between
     * building and only refreshing.
     */
    CommonNavigator navigator;
    private AssetTabAdapter adapter;

    /**
     * tabIndex 1 builds the navigator, pager listener and adapter. Any other value only refreshes
     * them once they exist, and builds them otherwise.
     */
    private void setupTabs(int tabIndex) {
        if (tabIndex == 1 || navigator == null){
            navigator = new CommonNavigator(this);
            // With a single community there is nothing to scroll to, so pivot scrolling is turned
            // off.
            navigator.setEnablePivotScroll(communities.size() > 1);
            // Titles keep their own widths rather than being stretched to share the strip evenly.
            navigator.setAdjustMode(false);
            navigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // Reads the field on each call, so a later communities list is picked up after
                    // notifyDataSetChanged.
                    return communities.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, int index) {
                    ColorChangeTitleView titleView = new ColorChangeTitleView(context);
                    titleView.setPadding(10, 10, 10, 10);
                    titleView.setText(communities.get(index).getName());
                    titleView.setNormalColor(getResources().getColor(R.color.color_4D444444));
                    titleView.setTextColor(getResources().getColor(R.color.color_4D444444));
                    titleView.setSelectedColor(getResources().getColor(R.color.color_333333));
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    titleView.setBackgroundColor(0);
                    titleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a title moves the pager; the page listener below carries the
                            // pager's moves back to the indicator, so both stay in step.
                            binding.viewPager.setCurrentItem(index);
                        }
                    });
                    return titleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    // MODE_EXACTLY draws the line at the fixed 18dp width set below, not at the
                    // title's width.
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(UIUtil.dip2px(context, 3));
                    indicator.setLineWidth(UIUtil.dip2px(context, 18));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    indicator.setColors(getResources().getColor(R.color.base_green));
                    return indicator;
                }
            });

            binding.magicIndicator.setNavigator(navigator);
            // The indicator is not linked to the pager by itself, so each pager callback is
            // forwarded to it here.
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    binding.magicIndicator.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    binding.magicIndicator.onPageScrollStateChanged(state);
                }
            });
            adapter = new AssetTabAdapter(getSupportFragmentManager(), fragments);
            binding.viewPager.setAdapter(adapter);
        }else {
            // Example: a first load with tabIndex 2 still builds everything because navigator is
            // null; a later load with 2 lands here and only notifies.
            navigator.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            // After a refresh the pager returns to the first tab, because the old index may not
            // exist in the new list.
            binding.viewPager.setCurrentItem(0);
        }
    }

    private void createChildFragments() {
        // Clearing first keeps one fragment per community in the same order as communities, so tab
        // i and page i match.
        fragments.clear();
        for (int i = 0; i < communities.size(); i++) {
            fragments.add(CommunityFragment.newInstance(communities.get(i).getCid()));
        }
    }


    public void goGlobalCommunityActivity(View view) {
        ActivityRouter.navigateToPath((Context) this, "/app/global_community_activity");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community;
    }

    @Override
    protected CommunityPresenter createPresenter() {
        return new CommunityPresenter(this);
    }

    private CommunityFragment getCurrentFragment() {
        int index = binding.viewPager.getCurrentItem();
        // Guards against an index past the list, for example right after removeChildFragments
        // emptied it.
        if (fragments!=null && fragments.size()>index) {
            // The cast holds because createChildFragments adds only CommunityFragment instances.
            CommunityFragment fragment = (CommunityFragment) fragments.get(index);
            if (fragment!=null)
                return fragment;
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshFeedListEvent(RefreshFeedListEvent event) {
        CommunityFragment fragment = getCurrentFragment();
        if (fragment!=null){
            fragment.refreshCurrentChild();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMyCommunityEvent(UpdateMyCommunityEvent event) {

        // The fragment swap itself waits for onResume, so its fragment transactions run while the
        // activity is in the foreground.
        needsRefresh = true;
        presenter.loadCommunities(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needsRefresh) {
            // Old fragments leave the FragmentManager before new ones are made for the same pages.
            removeChildFragments();
            createChildFragments();
            // If tabs were never built, setupTabs(1) creates the navigator and adapter; otherwise
            // only the titles are refreshed here.
            if (navigator == null) {
                setupTabs(1);
            } else {
                navigator.notifyDataSetChanged();
            }
            adapter.notifyDataSetChanged();
            binding.viewPager.setCurrentItem(0);
            // Cleared so later resumes do not rebuild again until another UpdateMyCommunityEvent
            // arrives.
            needsRefresh = false;
        }
    }


    /**
     * 移除所有的Fragment
     */
    private void removeChildFragments() {
        FragmentManager fMgr = getSupportFragmentManager();
        FragmentTransaction ft = fMgr.beginTransaction();
        for (int i = 0; i < fragments.size(); ++i) {
            ft.remove(fragments.get(i));
        }
        // One transaction removes every fragment; commit only schedules it, and the list is
        // cleared right away without waiting.
        ft.commit();
        fragments.clear();
    }

}
