/*
 * Shows a vertically paged feed of short videos, starting from the item passed in the launching
 * intent, and loads more items from the presenter as the user reaches the ends. initViews reads
 * the intent extras and reports the opening item as read, then wires the refresh layout and the
 * pager. Each page selection reports that item as read, enables load-more only on the last page
 * and enables refresh only on the first. Every request sets loadMode before calling
 * presenter.loadFeeds, so onFeedsLoaded can tell whether to replace the list (1), append and jump
 * to the first new item (2), or just append (0). The feeds list is also rewritten by EventBus
 * events for nearby clicks and deletions. Horizontal swipes caught in dispatchTouchEvent leave the
 * page.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.VerticalViewPagerAdapter;
import com.lansarix.lord.bean.FsFeedReadBean;
import com.lansarix.lord.bean.FsTeamBean;
import com.lansarix.lord.bean.response.FsFeedForScreenResponse;
import com.lansarix.lord.databinding.ActivityFlashSnapPageBinding;
import com.lansarix.lord.event.DeleteFsInPageActivityEvent;
import com.lansarix.lord.event.FinishFsPageActivityEvent;
import com.lansarix.lord.event.NearbyFsClickEvent;
import com.lansarix.lord.presenter.FlashSnapPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：「闪频」内容页
 */

@Route(path = "/app/flash_snap_page_activity", name = "闪频视频流")
public class FlashSnapPageActivity extends BaseDataBindingActivity<FlashSnapPresenter, ActivityFlashSnapPageBinding> {
    /**
     * Paging state copied from each response in onFeedsLoaded or from a NearbyFsClickEvent;
     * load-more sends allUnread and searchScope back, while refresh and reload send null for both.
     */
    Boolean allUnread;
    /**
     * Team filters, set in initViews only when entryType is 2 and a team was passed (type 3, count
     * 0, id from the team); requests include them only for entryType 2, otherwise null type and id
     * and a count of 0.
     */
    Integer searchScope, teamType, teamCount;
    Long teamId;

    private VerticalViewPagerAdapter pagerAdapter;
    /**
     * Last recognised gesture: 1 up, 2 down, 3 left, 4 right, written in dispatchTouchEvent.
     */
    private int swipeDirection;
    /**
     * Tells onFeedsLoaded which request answered: 0 reload, 1 pull-to-refresh, 2 load more.
     */
    int loadMode;

    /**
     * Seeded from the opening feed's address, overwritten by every response, sent with every load
     * request and passed on by a left swipe.
     */
    private Double lat;
    private Double lng;

    private Long endToken;//用于分页加载的端点
    private FsFeedForScreenResponse.FsFeedBean currentFeed; //当前视频作品信息

    /**
     * Backing list of the pager, mutated in place by loads and events before each
     * notifyDataSetChanged.
     */
    private List<FsFeedForScreenResponse.FsFeedBean> feeds = new ArrayList<>();
    private FsTeamBean team;

    /**
     * Angle limit in degrees: a gesture counts as vertical when its angle from the horizontal
     * exceeds 45, and as horizontal when its angle from the vertical exceeds 45.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private final float swipeThreshold = 45f;

    private float downX;
    private float downY;

    /**
     * Minimum travel along the chosen axis, 50dp converted to pixels once when the activity is
     * constructed.
     */
    private int minSwipeDistance = DensityUtils.dp2px(50.0F);

    private int entryType;//视频详情入口的类型(2-闪频战队)

    @Override
    protected FlashSnapPresenter createPresenter() {
        return new FlashSnapPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flash_snap_page;
    }

    /**
     * Refresh starts enabled and load-more disabled; load-more is turned on only when the last
     * page is selected.
     */
    private void setupListeners() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMode = 2;
                // Continues from the stored endToken cursor with a page size of 5.
                presenter.loadFeeds(endToken, allUnread, 5, searchScope, entryType == 2 ? teamType : null, entryType == 2 && teamCount != null ? teamCount
                        : 0, entryType == 2 ? teamId : null, lat, lng);
                // Stops the footer spinner after 2 seconds even if no response arrives; a
                // successful response also finishes it in onFeedsLoaded.
                binding.refreshLayout.postDelayed(() -> binding.refreshLayout.finishLoadMore(), 2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMode = 1;
                // A null cursor asks for the feed from the start, and onFeedsLoaded will clear the
                // list first.
                presenter.loadFeeds(null, null, 5, null, entryType == 2 ? teamType : null, entryType == 2 && teamCount != null ? teamCount : 0,
                        entryType == 2 ? teamId : null, lat, lng);
                binding.refreshLayout.postDelayed(() -> binding.refreshLayout.finishRefresh(), 2000);
            }
        });

        binding.topbar.setOnClickTopbarLeftListener(new Topbar.OnClickTopbarLeftListener() {
            @Override
            public void onTopbarLeftClick() {
                // Posts the finish event before closing, the same as back press and a right swipe.
                EventBus.getDefault().post(new FinishFsPageActivityEvent());
                FlashSnapPageActivity.this.finish();
            }
        });
    }

    private void initView() {

        pagerAdapter = new VerticalViewPagerAdapter(getSupportFragmentManager(), this);
        // Keeps up to two pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(2);
        // The pager starts with a single page, the item the user opened.
        feeds.add(currentFeed);
        pagerAdapter.setFeeds(feeds);
        binding.viewPager.setAdapter(pagerAdapter);

        //页面切换监听
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //上报已读
                Log.e("sssss", "onPageSelected: ====" + position);
                List<FsFeedReadBean> list = new ArrayList<>();
                list.add(new FsFeedReadBean(Long.valueOf(feeds.get(position).getContentInfo().getId()),
                        Integer.valueOf(feeds.get(position).getContentInfo().getSourceType())));
                // Passes false here; the opening item in initViews is reported with true.
                presenter.reportRead(list, false);
                // Example: with 3 feeds, selecting position 2 enables load-more so the next upward
                // pull fetches more; positions 0 and 1 disable it.
                if (position == feeds.size() - 1) {
                    binding.refreshLayout.setEnableLoadMore(true);
                    binding.refreshLayout.setEnableAutoLoadMore(true);
                } else {
                    binding.refreshLayout.setEnableLoadMore(false);
                    binding.refreshLayout.setEnableAutoLoadMore(false);
                }

                // Pull-to-refresh is only possible on the first page.
                binding.refreshLayout.setEnableRefresh(position == 0);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void initViews() {
        currentFeed = (FsFeedForScreenResponse.FsFeedBean) getIntent().getSerializableExtra("intentkey_bean");
        if (currentFeed != null) {
            lat = currentFeed.getContentInfo().getAddress().getLat();
            lng = currentFeed.getContentInfo().getAddress().getLng();
        }
        team = (FsTeamBean) getIntent().getSerializableExtra("intentkey_fsteam_bean");
        // Falls back to 1 when the extra is absent, so the team filters stay unset.
        entryType = getIntent().getIntExtra("intentkey_type",
                1);//视频详情入口的类型 默认1
        if (entryType == 2 && team != null) {
            teamType = 3;
            teamCount = 0;
            teamId = team.getTeamId();
        }
        List<FsFeedReadBean> list = new ArrayList<>();
        list.add(new FsFeedReadBean(Long.valueOf(currentFeed.getContentInfo().getId()), Integer.valueOf(currentFeed.getContentInfo().getSourceType())));
        presenter.reportRead(list, true);
        setupListeners();
        initView();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only down and up are tracked and the gesture is judged on release; the event is always
        // passed on to super, so the pager still scrolls.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();

                // 滑动的距离
                float deltaX = upX - downX;
                float deltaY = upY - downY;
                float absDeltaX = Math.abs(deltaX);
                float absDeltaY = Math.abs(deltaY);
                // 由两直角边算出斜边
                double distance = Math.sqrt(absDeltaX * absDeltaX + absDeltaY * absDeltaY);

                // 与水平方向的夹角（度）
                int isAngelUpSlide = Math.round((float) (Math.asin(absDeltaY / distance) / Math.PI * 180));
                // 与竖直方向的夹角（度）
                int isAngelRightSlide = Math.round((float) (Math.asin(absDeltaX / distance) / Math.PI * 180));

                boolean isVerticalMove = isAngelUpSlide > swipeThreshold;
                boolean isHorizontalMove = isAngelRightSlide > swipeThreshold;

                // A direction also needs the finger's travel along that axis to exceed
                // minSwipeDistance; in screen coordinates a smaller y means upward.
                boolean isUpSlide = upY < downY && absDeltaY > minSwipeDistance && isVerticalMove;
                boolean isDownSlide = upY > downY && absDeltaY > minSwipeDistance && isVerticalMove;
                boolean isLeftSlide = upX < downX && absDeltaX > minSwipeDistance && isHorizontalMove;
                boolean isRightSlide = upX > downX && absDeltaX > minSwipeDistance && isHorizontalMove;

                // Up and down are only recorded; vertical paging itself is handled by the pager
                // and the refresh layout.
                if (isUpSlide) {
                    Log.d("jdoe", "向上滑动");
                    swipeDirection = 1;
                } else if (isDownSlide) {
                    Log.d("jdoe", "向下滑动");
                    swipeDirection = 2;
                } else if (isLeftSlide) {
                    Log.d("jdoe", "向左边滑动");
                    swipeDirection = 3;
                    // A left swipe opens the team page for entryType 2 and otherwise a
                    // location-based feed using the current lat/lng; this page stays open
                    // underneath.
                    if (entryType == 2)
                        NavigationUtils.toFlashSnapTeam(this, team);
                    else
                        NavigationUtils.toFlashSnapByLocation(this, lat, lng);
                } else if (isRightSlide) {
                    swipeDirection = 4;
                    // A right swipe acts like back.
                    EventBus.getDefault().post(new FinishFsPageActivityEvent());
                    this.finish();
                    Log.d("jdoe", "向右边滑动");
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Receives the presenter's result; null data is ignored, and otherwise the cursor, scope and
     * location are taken from it before the list changes.
     */
    public void onFeedsLoaded(FsFeedForScreenResponse.FsFeedForScreenBean data) {
        if (data != null) {
            allUnread = data.getAllUnread();
            endToken = data.getEndToken();
            searchScope = data.getSearchScope();
            lng = data.getLng();
            lat = data.getLat();
            // A refresh replaces the whole list.
            if (loadMode == 1) {
                feeds.clear();
            }

            List<FsFeedForScreenResponse.FsFeedBean> list = data.getFeedList();
            // 去掉没有媒体信息的内容
            for (Iterator<FsFeedForScreenResponse.FsFeedBean> it = list.iterator(); it.hasNext(); ) {
                FsFeedForScreenResponse.FsFeedBean fsFeedBean = it.next();
                if (fsFeedBean.getContentInfo().getMediaInfoList() != null
                        && fsFeedBean.getContentInfo().getMediaInfoList().size() > 0) ;
                else
                    it.remove();
            }

            feeds.addAll(list);
            pagerAdapter.setFeeds(feeds);
            pagerAdapter.notifyDataSetChanged();
            // After a load-more, the footer is closed and disabled again, and the pager jumps to
            // the first new item; for example, 5 old feeds plus 3 kept new ones gives 8, so
            // position 5 is selected.
            if (loadMode == 1) {
                binding.refreshLayout.finishRefresh();
            } else if (loadMode == 2) {
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
                binding.refreshLayout.setEnableAutoLoadMore(false);
                if ((feeds.size() - list.size()) > 0)
                    binding.viewPager.setCurrentItem(feeds.size() - list.size());
            }
        }
    }

    /**
     * Only acts when isWatchVideo is true; mode 0 appends the result without touching the refresh
     * or load-more indicators.
     */
    public void reloadFeeds(boolean isWatchVideo) {
        if (isWatchVideo) {
            loadMode = 0;
            presenter.loadFeeds(null, null, 5, null, entryType == 2 ? teamType : null, entryType == 2 && teamCount != null ? teamCount : 0,
                    entryType == 2 ? teamId : null, lat, lng);
        }
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new FinishFsPageActivityEvent());
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNearbyFsClickEvent(NearbyFsClickEvent event) {
        // Replaces the whole list with the one carried by the event, along with its paging state.
        if (event != null) {
            allUnread = event.getAllUnreadBefore();
            List<FsFeedForScreenResponse.FsFeedBean> feedBeans = event.getFsFeedBeans();
            searchScope = event.getSearchScope();
            endToken = event.getEndToken();
            //附近「闪频」列表传过来的数据是列表所有数据，所以需要清空当前数据。按需跳页
            feeds.clear();
            feeds.addAll(feedBeans);
            pagerAdapter.notifyDataSetChanged();
            // Jumps only when the position is in range: with 10 beans, position 9 is selected and
            // 10 is ignored.
            if (event.getPosition() <= feedBeans.size() - 1)
                binding.viewPager.setCurrentItem(event.getPosition(), true);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteFsInPageActivityEvent(DeleteFsInPageActivityEvent event) {
        if (event != null) {
            String tag = event.getTag();
            if (!TextUtils.isEmpty(tag)) {
                // The tag's part after the first underscore is the index to drop, so a tag ending
                // in _3 removes feeds[3]; removing the last remaining item closes the page.
                int deleteIndex = Integer.parseInt(tag.split("_")[1]);
                feeds.remove(deleteIndex);
                if (feeds.size() <= 0)
                    this.finish();
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }
}
