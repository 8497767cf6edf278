/*
 * Shows a work station's content as swipeable tabs. loadData asks the presenter for the tab list
 * of the station passed in the arguments, and onTabsLoaded stores it, appends one extra tab of
 * type 5, builds one child fragment per tab, and then wires the title navigator and the ViewPager.
 * The fragments list is the same instance handed to AssetTabAdapter, so initFragments fills it
 * before initTabs creates the adapter. A "new" button opens a popup of publish shortcuts; it dims
 * the activity window to half opacity while open, and its dismiss listener restores full opacity.
 */
package com.lansarix.lord.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.bean.WorkStationContentTabBean;
import com.lansarix.lord.bean.response.TerritoryCardInfoBean;
import com.lansarix.lord.customview.TabTitleView;
import com.lansarix.lord.databinding.FragmentTerritoryWorkStationBinding;
import com.lansarix.lord.presenter.TerritoryWorkStationPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class TerritoryWorkStationFragment extends BaseDataBindingFragment<TerritoryWorkStationPresenter,
        FragmentTerritoryWorkStationBinding> {

    private TerritoryWorkStationPresenter presenter;
    /**
     * Filled lazily by getWorkStation. initFragments reads this field directly, so it relies on
     * loadData having already called getWorkStation.
     */
    private TerritoryCardInfoBean.TerritoryWorkStation workStation;
    private List<WorkStationContentTabBean.TabBean> tabs;
    private List<BaseDataBindingFragment> fragments = new ArrayList<>();
    CommonNavigator navigator;
    private AssetTabAdapter tabAdapter;
    /**
     * Set from the tab response in onTabsLoaded. As a String, it is the id for the generic content
     * list fragments. Type-0 tabs and the publish shortcuts use the work station's own id instead.
     */
    private long wsId;

    /**
     * Changes the alpha of the whole activity window, not only the popup. This is what dims the
     * screen behind the popup.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getActivity().getWindow().setAttributes(layoutParams);
    }


    /**
     * The list is cleared first so a rebuild does not add duplicates. Tab type 0 becomes an
     * all-content fragment with the station id and name, type 5 becomes the function list, and
     * every other type becomes a content list built from wsId and that type.
     */
    private void initFragments() {
        fragments.clear();

        for (final WorkStationContentTabBean.TabBean tab : tabs) {

            if (tab.getType() == 0) {
                WorkStationContentTabAllFragment listFragment = WorkStationContentTabAllFragment.newInstance(tab.getType(),
                        workStation.getWorkStationId(),
                        workStation.getWorkStationName());
                fragments.add(listFragment);
                continue;
            }

            if (tab.getType() == 5) {
                WorkStationFunctionListFragment listFragment = WorkStationFunctionListFragment.newInstance();
                fragments.add(listFragment);
                continue;
            }

            WorkStationContentTabListFragment listFragment =
                    WorkStationContentTabListFragment.newInstance(String.valueOf(wsId),tab.getType());
            // The primary empty action always publishes with content type 3. The secondary one
            // uses 3 for a tab of type 3 and 1 otherwise, so a type-2 tab publishes with 1.
            // Because tab is final, each listener keeps its own tab.
            listFragment.setEmptyActionListener(new WorkStationContentTabListFragment.EmptyActionListener() {
                @Override
                public void onPrimaryClick() {
                    NavigationUtils.toPublishWsContent(getActivity(), 101,
                            3, workStation.getWorkStationId(),
                            workStation.getWorkStationName());
                }

                @Override
                public void onSecondaryClick() {
                    NavigationUtils.toPublishWsContent(getActivity(), 101,
                            (tab.getType() == 3 ? 3 : 1), workStation.getWorkStationId(),
                            workStation.getWorkStationName());
                }
            });
            fragments.add(listFragment);
        }
    }


    /**
     * A command of 1 creates the navigator, the page listener and the adapter. Any other value
     * only notifies the existing navigator and adapter and jumps to page 0, so a call with 1 must
     * come first. In this class initTabs is only called with 1.
     */
    private void initTabs(int command) {
        if (command == 1) {
            navigator = new CommonNavigator(getActivity());
            // Pivot scrolling is on only when there is more than one tab. onTabsLoaded always
            // appends one tab, so the list is never empty here.
            navigator.setEnablePivotScroll(tabs.size() > 1);

            navigator.setAdjustMode(false);
            navigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return tabs.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    TabTitleView tabTitleView = new TabTitleView(context);
                    // The right padding is 30dp, converted to pixels, and it is the only gap
                    // between titles because adjust mode is off. The top and bottom padding of 10
                    // are raw pixels.
                    tabTitleView.setPadding(0, 10, DensityUtils.dp2px(30), 10);
                    tabTitleView.setText(tabs.get(index).getName());
                    tabTitleView.setNormalColor(getResources().getColor(R.color.day_night_color_999));
                    tabTitleView.setTextColor(getResources().getColor(R.color.day_night_color_999));
                    tabTitleView.setSelectedColor(getResources().getColor(R.color.day_night_title_color_333));
                    tabTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tabTitleView.setBackgroundColor(0);
                    tabTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.viewPager.setCurrentItem(index);
                        }
                    });
                    return tabTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // With no indicator, the selected tab shows only through the title colour
                    // change.
                    return null;
                }
            });

            binding.messageIndicator.setNavigator(navigator);
            // The indicator gets pager movement only through these forwarded callbacks. Without
            // them, the title highlight would not follow swipes.
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int
                        positionOffsetPixels) {
                    binding.messageIndicator.onPageScrolled(position, positionOffset,
                            positionOffsetPixels);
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
            // The adapter gets the same list instance as the fields, so later changes to fragments
            // become visible through notifyDataSetChanged.
            tabAdapter = new AssetTabAdapter(getChildFragmentManager(), fragments);
            binding.viewPager.setAdapter(tabAdapter);
        } else {
            navigator.notifyDataSetChanged();
            tabAdapter.notifyDataSetChanged();
            binding.viewPager.setCurrentItem(0);
        }


    }

    @Override
    protected TerritoryWorkStationPresenter createPresenter() {
        presenter = new TerritoryWorkStationPresenter(this);
        return presenter;
    }

    public static TerritoryWorkStationFragment newInstance(Serializable serializable) {
        TerritoryWorkStationFragment fragment = new TerritoryWorkStationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentkey_territory_wsbean", serializable);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_territory_work_station;
    }

    @Override
    protected void initView(View view) {

    }



    @Override
    public void loadData() {
        // The click listeners and the tab request are set up here rather than in initView, which
        // is empty. The request uses the station id from the arguments.
        binding.layoutSearch.setOnClickListener(view -> onSearchClick(view));
        presenter.loadTabs(getWorkStation().getWorkStationId());
        binding.imgToWsmanager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationUtils.toWorkStationManager(getActivity());
            }
        });
        binding.imgNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMorePopup();
            }
        });
    }

    public void showMorePopup() {
        PopupWindow popupWindow;
        View view = LayoutInflater.from(context).inflate(R.layout
                .item_work_station_popwindow, null);
        ScreenUtils.getStatusBarHeight(getActivity());
        // The popup is a fixed 126×115 dp. It is shifted 35 dp left and 171 dp up from the
        // bottom-left of the anchor, which places it above the new button.
        popupWindow = new PopupWindow(view,
                ScreenUtils2.dp2px(context, 126), ScreenUtils2.dp2px(context, 115));
        popupWindow.showAsDropDown(binding.imgNew, ScreenUtils2.dp2px(context, -35),
                ScreenUtils2.dp2px(context, -171));
        // Setting outside-touchable after the popup is shown only takes effect through the
        // following update() call.
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        setWindowAlpha(0.5f);

        // The Q&A entry is only offered when a tab of type 4 exists
        boolean isNeedUpdate = false;
        if (tabs != null) {
            for (WorkStationContentTabBean.TabBean bean : tabs) {
                if (bean.getType() == 4) {
                    isNeedUpdate = true;
                    break;
                }
            }
        }
        view.findViewById(R.id.tv_qa).setVisibility(isNeedUpdate ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.viewLine2).setVisibility(isNeedUpdate == true ? View.VISIBLE : View.GONE);

        // The demand shortcut publishes with content type 1, the service shortcut with type 3, and
        // the Q&A shortcut opens the post screen. Each one dismisses the popup first.
        view.findViewById(R.id.tv_demand).setOnClickListener(view1 -> onDemandClick(popupWindow, view1));

        view.findViewById(R.id.tv_service).setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onClick(View v) {
                popupWindow.dismiss();
                NavigationUtils.toPublishWsContent(getActivity(), 101, 3,
                        getWorkStation().getWorkStationId(),
                        getWorkStation().getWorkStationName());
            }
        });

        view.findViewById(R.id.tv_qa).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                NavigationUtils.toPublishWsPost(getActivity(), 101,
                        getWorkStation().getWorkStationId(),
                        getWorkStation().getWorkStationName());
            }
        });

        // Every shortcut dismisses the popup, and a touch outside dismisses it too, so this
        // listener is the one place the window alpha goes back to 1.
        popupWindow.setOnDismissListener(() -> resetWindowAlpha());
    }

    private void resetWindowAlpha() {
        setWindowAlpha(1);
    }

    private void onDemandClick(PopupWindow popupWindow, View view) {
        popupWindow.dismiss();
        NavigationUtils.toPublishWsContent(getActivity(), 101, 1,
                getWorkStation().getWorkStationId(),
                getWorkStation().getWorkStationName());
    }

    private void onSearchClick(View view) {
        NavigationUtils.toSearch(getActivity());
    }

    /**
     * The server's tag list is changed in place by appending a type-5 tab, so it has to be a
     * non-null, modifiable list. Example: 3 server tabs become 4, and the last one maps to
     * WorkStationFunctionListFragment.
     */
    public void onTabsLoaded(WorkStationContentTabBean tabsBean) {
        wsId = tabsBean.getWsid();
        tabs = tabsBean.getTagList();
        WorkStationContentTabBean.TabBean tabBean = new WorkStationContentTabBean.TabBean();
        tabBean.setType(5);
        tabBean.setName("生活服务");
        tabs.add(tabBean);
        initFragments();
        initTabs(1);
    }

    /**
     * Deserializes the argument only on the first call and caches it in the field for later calls.
     */
    public TerritoryCardInfoBean.TerritoryWorkStation getWorkStation(){
        if (workStation == null)
            workStation = (TerritoryCardInfoBean.TerritoryWorkStation) getArguments().getSerializable("intentkey_territory_wsbean");
        return workStation;
    }


}
