/*
 * Shows one work station's content as a row of swipeable tabs, with a title strip above a
 * ViewPager. initViews reads the station id and name from the intent and asks the presenter for
 * the tab list. The result arrives through applyTabBean, which stores the tabs, builds one
 * fragment per tab and sets up the navigator, pager listener and adapter. The fragments list is
 * shared with the adapter, so rebuilding means clearing and refilling that list and then notifying
 * both the navigator and the adapter. A FeedRefreshEvent with action 1 queries the tabs again,
 * while an UpdateMyCommunityEvent only sets a flag so that onResume rebuilds the fragments. A
 * publish popup dims the window until it is dismissed.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.eventbus.RefreshFeedListEvent;
import com.lansarix.common.eventbus.UpdateMyCommunityEvent;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.bean.WorkStationContentTabBean;
import com.lansarix.lord.bean.WorkStationContentTabBean.TabBean;
import com.lansarix.lord.customview.TabTitleView;
import com.lansarix.lord.databinding.ActivityWorkStationContentDetailsBinding;
import com.lansarix.lord.event.FeedRefreshEvent;
import com.lansarix.lord.fragment.WorkStationContentTabAllFragment;
import com.lansarix.lord.fragment.WorkStationContentTabListFragment;
import com.lansarix.lord.fragment.WorkStationFunctionListFragment;
import com.lansarix.lord.presenter.WorkStationContentDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/work_station_content_details_activity", name = "工作站内容页面")
public class WorkStationContentDetailsActivity extends BaseDataBindingActivity<WorkStationContentDetailsPresenter, ActivityWorkStationContentDetailsBinding> {

    /**
     * Boxed id that becomes 0 when the intent has no "intentkey_wsid" extra; applyTabBean replaces
     * it with the id from the loaded tab data.
     */
    private Long workStationId;
    /**
     * 工作站名称
     */
    private String workStationName;
    CommonNavigator navigator;
    private AssetTabAdapter adapter;
    /**
     * The same list instance is handed to AssetTabAdapter, so clearing and refilling it here
     * changes what the adapter shows once it is notified.
     */
    private List<BaseDataBindingFragment> fragments = new ArrayList<>();

    /**
     * 收到社区更新事件后，在 onResume 时重建标签页
     */
    private boolean needsRefresh;
    /**
     * Stays null until tab data arrives; the navigator adapter reads it on every call, so it must
     * be set before setupViewPager runs.
     */
    private List<TabBean> tabBeans;
    /**
     * Starts empty and is passed to the tab fragments and publish screens, so anything built
     * before tabs load gets an empty title.
     */
    private String currentTitle = "";
    /**
     * The page listener currently registered on the pager, so that it is replaced, not added
     * again, when the tabs are reloaded.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_station_content_details;
    }

    /**
     * Changes the alpha of the whole activity window; the popup uses it to dim the screen behind
     * it.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        // Falls back to 0 when the extra is absent, and that 0 is then sent to the presenter as
        // the station id.
        workStationId = intent.getLongExtra("intentkey_wsid", 0);
        workStationName = intent.getStringExtra("work_station_name");
        binding.layoutTopbar.setRightImage(R.drawable.icon_all_work_station);
        binding.layoutTopbar.setTopbarTitleText(workStationName);
        binding.layoutTopbar.setOnClickTopbarRightListener(this::openWorkStationHome);
        presenter.queryWorkStationTabs(workStationId);
    }

    @Override
    protected WorkStationContentDetailsPresenter createPresenter() {
        return new WorkStationContentDetailsPresenter(this);
    }

    /**
     * Takes the queried tab data and always rebuilds the pager through the first-load path, so
     * each reload creates a new navigator and adapter.
     */
    public void applyTabBean(WorkStationContentTabBean bean) {
        binding.layoutTopbar.setTopbarTitleText(bean.getName());
        // Turns whatever type getWsid returns into text before parsing, e.g. 42 gives "42" and
        // then 42L; a value that is not numeric throws NumberFormatException.
        workStationId = Long.parseLong(bean.getWsid()+"");
        currentTitle = bean.getName();
        tabBeans = bean.getTagList();
        initFragments();
        setupViewPager(1);
    }

    private void initFragments() {
        fragments.clear();
        for (TabBean tabBean : tabBeans) {
            // Picks a fragment by tab type: type 0 gets the "all" fragment, type 5 the function
            // list, and every other type a list fragment with empty-state publish actions.
            if(tabBean.getType() == 0) {
                BaseDataBindingFragment fragment = WorkStationContentTabAllFragment.newInstance(tabBean.getType(), workStationId,currentTitle);
                fragments.add(fragment);

            } else if (tabBean.getType() == 5) {
                WorkStationFunctionListFragment fragment = WorkStationFunctionListFragment.newInstance();
                fragments.add(fragment);
            } else {
                WorkStationContentTabListFragment workStationContentTabListFragment = WorkStationContentTabListFragment.newInstance(String.valueOf(workStationId), tabBean.getType());
                workStationContentTabListFragment.setEmptyActionListener(new WorkStationContentTabListFragment.EmptyActionListener() {
                    @Override
                    public void onSecondaryClick() {
                        // The secondary empty-state action always opens content publishing with
                        // kind 3, whatever the tab type.
                        NavigationUtils.toPublishWsContent(WorkStationContentDetailsActivity.this, 101, 3, workStationId, currentTitle);
                    }

                    @Override
                    public void onPrimaryClick() {
                        // The publish target depends on the tab type: type 4 opens post
                        // publishing, types 1 and 3 open content publishing with kind 3 for type 3
                        // and 1 otherwise (so type 1 gives 1), and other types do nothing.
                        if (tabBean.getType() == 0) {
                            NavigationUtils.toPublishWsContent(WorkStationContentDetailsActivity.this, 101, tabBean.getType() == 3 ? 3 : 1, workStationId, currentTitle);
                        } else if (tabBean.getType() == 1) {
                            NavigationUtils.toPublishWsContent(WorkStationContentDetailsActivity.this, 101, tabBean.getType() == 3 ? 3 : 1, workStationId, currentTitle);
                        } else if (tabBean.getType() == 3) {
                            NavigationUtils.toPublishWsContent(WorkStationContentDetailsActivity.this, 101, tabBean.getType() == 3 ? 3 : 1, workStationId, currentTitle);
                        } else if (tabBean.getType() == 4){
                            NavigationUtils.toPublishWsPost(WorkStationContentDetailsActivity.this, 101, workStationId, currentTitle);
                        }
                    }
                });
                fragments.add(workStationContentTabListFragment);
            }
        }
    }

    /**
     * An argument of 1 creates the navigator, listener and adapter from scratch; any other value
     * only notifies the existing ones and jumps back to the first tab.
     */
    private void setupViewPager(int firstLoad) {
        if (firstLoad == 1) {
            navigator = new CommonNavigator(this);
            // Pivot scrolling is turned on only when there is more than one tab.
            navigator.setEnablePivotScroll(tabBeans.size() <= 1 ? false: true);
            navigator.setAdjustMode(false);
            navigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return tabBeans.size();
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // No indicator is supplied, so the selected tab is shown only by its title
                    // color.
                    return null;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int position) {
                    TabTitleView colorTransitionPagerTitleView = new TabTitleView(context);
                    // The left padding is 0 and the vertical padding is 10 raw pixels, while the
                    // right gap of 30dp is converted to pixels to space the titles apart.
                    colorTransitionPagerTitleView.setPadding(0, 10, DensityUtils.dp2px(30.0F), 10);
                    colorTransitionPagerTitleView.setText(tabBeans.get(position).getName());
                    colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.day_night_color_999));
                    colorTransitionPagerTitleView.setTextColor(getResources().getColor(R.color.day_night_color_999));
                    colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.day_night_title_color_333));
                    colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    colorTransitionPagerTitleView.setBackgroundColor(Color.TRANSPARENT);
                    colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping a title moves the pager, and the pager listener then passes
                            // the change on to the indicator.
                            binding.viewpager.setCurrentItem(position);
                        }
                    });

                    return colorTransitionPagerTitleView;
                }

            });
            //设置Indicator
            binding.messageIndicator.setNavigator(navigator);
            // Drops the listener from the previous load first; without this every reload would add
            // another listener and the indicator would receive each page event more than once.
            if (pageChangeListener != null) {
                binding.viewpager.removeOnPageChangeListener(pageChangeListener);
            }
            binding.viewpager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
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
            // A fresh adapter is built over the shared fragments list each time the full setup
            // runs.
            adapter = new AssetTabAdapter(getSupportFragmentManager(), fragments);
            binding.viewpager.setAdapter(adapter);
        } else {
            //刷新数据
            navigator.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            // After a refresh the first tab is selected, because the old position may not exist in
            // the new list.
            binding.viewpager.setCurrentItem(0);
        }
    }

    public void goGlobalCommunityActivity(View view) {
        NavigationUtils.navigateToPath(this, "/app/work_station_activity");
    }

    public void goToWsManager(View view) {
        NavigationUtils.toWorkStationManager(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedRefreshEvent(FeedRefreshEvent event) {
        if (event == null) return;

        event.getWsId();
        event.getFeedId();
        event.getDemandOrService();
        int action = event.getAction();
        // Only action 1 triggers a reload, and it uses the id already stored rather than the id
        // carried by the event.
        if (action == 1) {
            presenter.queryWorkStationTabs(workStationId);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance picks up the new station id and name and queries its tabs again; the
        // topbar button and its listener from initViews stay as they are.
        workStationId = intent.getLongExtra("intentkey_wsid", 0);
        workStationName = intent.getStringExtra("work_station_name");
        binding.layoutTopbar.setTopbarTitleText(workStationName);
        presenter.queryWorkStationTabs(workStationId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The rebuild happens on resume rather than when the event arrives. Old fragments are
        // removed from the fragment manager first, the list is then refilled, and only after that
        // are the navigator and adapter notified.
        if(needsRefresh){
            removeFragments();
            initFragments();
            navigator.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            binding.viewpager.setCurrentItem(0);
            needsRefresh = false;
        }


    }


    /**
     * Removes all current fragments in one transaction and then empties the list; when the list is
     * empty nothing is committed.
     */
    private void removeFragments(){
        FragmentManager fm=this.getSupportFragmentManager();
        FragmentTransaction ft=fm.beginTransaction();
        if(fragments!=null&&fragments.size()>0){
            for(BaseDataBindingFragment fragment:fragments){
                ft.remove(fragment);
            }
            ft.commit();
            fragments.clear();//清除已经移除掉的Fragment实例
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMyCommunityEvent(UpdateMyCommunityEvent event) {
        // Only records that a rebuild is needed; the work is done in the next onResume.
        needsRefresh=true;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshFeedListEvent(RefreshFeedListEvent event) {
    }

    /**
     * Shows a 126 by 115 dp publish menu below the new-content button, shifted 5dp up and left and
     * aligned right, and dims the window to half opacity until the menu is dismissed.
     */
    public void toWsRelease(View view) {

        View popupView = LayoutInflater.from(this).inflate(R.layout.item_work_station_popwindow, null);
        PopupWindow popupWindow = new PopupWindow(popupView, ScreenUtils2.dp2px(this, 126), ScreenUtils2.dp2px(this, 115));
        popupWindow.showAsDropDown(binding.imgNew,ScreenUtils2.dp2px(this, -5),ScreenUtils2.dp2px(this, -5),Gravity.RIGHT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        setWindowAlpha(0.5f);

        // The Q&A entry and its divider appear only if a type 4 tab exists; before the tabs load
        // tabBeans is null, so both stay hidden.
        boolean hasQA = false;
        if (tabBeans != null) {
            for (TabBean tabBean : tabBeans) {
                if (tabBean.getType() == 4) {
                    hasQA = true;
                    break;
                }
            }
        }
        popupView.findViewById(R.id.tv_qa).setVisibility(hasQA ? View.VISIBLE :View.GONE );
        popupView.findViewById(R.id.viewLine2).setVisibility(hasQA ? View.VISIBLE : View.GONE);
        //需求
        popupView.findViewById(R.id.tv_demand).setOnClickListener(v -> {
            popupWindow.dismiss();
            // Demand publishes content with kind 1, service with kind 3, and Q&A opens post
            // publishing, all under request code 101.
            NavigationUtils.toPublishWsContent(WorkStationContentDetailsActivity.this, 101, 1, workStationId, currentTitle);
        });
        //服务
        popupView.findViewById(R.id.tv_service).setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onClick(View view) {
                popupWindow.dismiss();
                NavigationUtils.toPublishWsContent(WorkStationContentDetailsActivity.this, 101, 3, workStationId, currentTitle);
            }
        });
        popupView.findViewById(R.id.tv_qa).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                //qa
                NavigationUtils.toPublishWsPost(WorkStationContentDetailsActivity.this, 101, workStationId, currentTitle);
            }
        });
        // Dismissal, whether by tapping an option or touching outside, restores full window
        // opacity.
        popupWindow.setOnDismissListener(this::restoreWindowAlpha);
    }

    private void restoreWindowAlpha() {
        setWindowAlpha(1.0f);
    }

    private void openWorkStationHome() {
        NavigationUtils.navigateToPath(this, "/app/work_station_activity");
    }
}
