/*
 * Builds a tabbed screen whose tabs come from a loaded list. initViews only asks the presenter to
 * load the tab list. setTabList then turns each entry into a title and, by its type, a list
 * fragment, and calls initTabs(1) to build the title strip and the pager. The CommonNavigator
 * strip and the ViewPager are linked both ways: tapping a title moves the pager, and the pager's
 * page events are forwarded to the indicator. tabTitles and fragments are the shared state read by
 * the navigator adapter and the pager adapter.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.bean.WorkManagerTabBean;
import com.lansarix.lord.customview.TabTitleView;
import com.lansarix.lord.databinding.ActivityWorkSpaceForBinding;
import com.lansarix.lord.fragment.BaseListFragment;
import com.lansarix.lord.fragment.WorkBuyServiceFragment;
import com.lansarix.lord.fragment.WorkPublishDemandFragment;
import com.lansarix.lord.fragment.WorkPublishQAFragment;
import com.lansarix.lord.fragment.WorkPublishServiceFragment;
import com.lansarix.lord.fragment.WorkSolveDemandFragment;
import com.lansarix.lord.presenter.WorkSpaceManagePresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

@Route(path = "/app/work_space_manager_activity", name = "需求与服务")
public class WorkSpaceManageActivity extends BaseDataBindingActivity<WorkSpaceManagePresenter, ActivityWorkSpaceForBinding> {

    /**
     * Titles in the order the list delivered them. The navigator adapter reads this list for both
     * its count and its labels.
     */
    List<String> tabTitles = new ArrayList<>();

    /**
     * Pager pages, replaced by a new list on each setTabList call. Its positions line up with
     * tabTitles only while every entry's type is 1 to 5.
     */
    List<BaseListFragment> fragments;

    /**
     * With type 1, builds the navigator, its adapter, the page listener and the pager adapter from
     * scratch. Any other value only refreshes the existing navigator and adapter and jumps to page
     * 0. That path needs an earlier type-1 call, or magicIndicator and tabAdapter are still null.
     */
    private void initTabs(int type) {
        if (type == 1) {
            magicIndicator = new CommonNavigator(this);
            // Pivot scrolling is turned on only when there is more than one title; a single tab
            // gives false.
            magicIndicator.setEnablePivotScroll(tabTitles.size() > 1);
            // With adjust mode off, titles keep their own widths rather than sharing the strip's
            // width evenly.
            magicIndicator.setAdjustMode(false);
            magicIndicator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return tabTitles.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int position) {
                    TabTitleView simplePagerTitleView = new TabTitleView(context);
                    // Padding is in raw pixels, 40 on the left and 10 on the right, so the spacing
                    // varies with screen density.
                    simplePagerTitleView.setPadding(40, 0, 10, 0);
                    simplePagerTitleView.setText(tabTitles.get(position));
                    // Normal and initial text color are the same, so every title starts in the
                    // unselected look. Selection switches the title to the 333 title color.
                    simplePagerTitleView.setNormalColor(getResources().getColor(R.color.bg_task_tab));
                    simplePagerTitleView.setTextColor(getResources().getColor(R.color.bg_task_tab));
                    simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.day_night_title_color_333));

                    // Starts at 14sp, the same as the unselected size, so nothing changes until a
                    // tab is selected and grows to 16.
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    simplePagerTitleView.setSelectTextSize(16);
                    simplePagerTitleView.setUnSelectTextSize(14);
                    simplePagerTitleView.setBackgroundColor(0x00000000);
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // position is captured per title, so each title opens its own page.
                            // The page listener below then moves the strip's selection.
                            binding.viewPager.setCurrentItem(position);
                        }
                    });
                    return simplePagerTitleView;
                }

                @SuppressLint("UseCompatLoadingForDrawables")
                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // No indicator view is supplied, so only the title color and size mark the
                    // selected tab.
                    return null;
                }
            });

            binding.workIndicator.setNavigator(magicIndicator);

            // Forwarding every pager callback keeps the title strip in step with swipes, not just
            // with taps.
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float v, int i1) {
                    binding.workIndicator.onPageScrolled(position, v, i1);
                }

                @Override
                public void onPageSelected(int position) {
                    binding.workIndicator.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    binding.workIndicator.onPageScrollStateChanged(state);
                }
            });
            // The adapter is built on the activity's FragmentManager with the fragments list as it
            // is at this moment.
            tabAdapter = new AssetTabAdapter(getSupportFragmentManager(), fragments);
            binding.viewPager.setAdapter(tabAdapter);
        } else {
            // Refresh path: the navigator re-reads tabTitles and the pager adapter re-reads its
            // data, then the first page is shown.
            magicIndicator.notifyDataSetChanged();
            tabAdapter.notifyDataSetChanged();
            binding.viewPager.setCurrentItem(0);
        }

    }

    private AssetTabAdapter tabAdapter;

    CommonNavigator magicIndicator;

    @Override
    public void initViews() {
        // This only starts the load; the tabs are built later, in setTabList.
        presenter.loadTabList();
    }

    @Override
    protected WorkSpaceManagePresenter createPresenter() {
        return new WorkSpaceManagePresenter(this);
    }

    /**
     * Builds a new fragments list but appends titles to the existing tabTitles.
     */
    public void setTabList(List<WorkManagerTabBean.TabList> tabList) {
        fragments = new ArrayList<>();
        for (WorkManagerTabBean.TabList seviceType : tabList) {
            tabTitles.add(seviceType.getName());
            // Each fragment gets the entry's type and name. A type outside 1 to 5 still adds a
            // title but no page, so types 1, 7, 2 give three titles and two pages.
            if (seviceType.getType() == 1) {
                fragments.add(WorkPublishDemandFragment.newInstance(seviceType.getType(),seviceType.getName()));
            } else if (seviceType.getType() == 2) {
                fragments.add(WorkPublishServiceFragment.newInstance(seviceType.getType(),seviceType.getName()));
            } else if (seviceType.getType() == 3) {
                fragments.add(WorkSolveDemandFragment.newInstance(seviceType.getType(),seviceType.getName()));
            } else if (seviceType.getType() == 4) {
                fragments.add(WorkBuyServiceFragment.newInstance(seviceType.getType(),seviceType.getName()));
            } else if(seviceType.getType() == 5){
                fragments.add(WorkPublishQAFragment.newInstance(seviceType.getType(),seviceType.getName()));
            }
        }
        // Passing 1 means every delivered list builds a new navigator and pager adapter rather
        // than refreshing the old ones.
        initTabs(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_space_for;
    }
}
