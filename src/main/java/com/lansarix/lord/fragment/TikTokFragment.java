/*
 * Shows a vertically paged feed of territory videos in which one shared VideoView is moved into
 * whichever page is selected and played through a cache proxy URL. Requests go through the
 * TikTokRequest presenter and results arrive in bindMapVideo: page 1 replaces the list and starts
 * item 0, later pages are appended, and nearing the end of the list triggers the next request. The
 * videos list is shared with the adapter, so it is changed in place and the adapter is then
 * notified. Next-hottest and next-dweller actions restart paging at page 1 for another uid.
 * Reward, comment-count and more-menu actions update the current bean and its visible holder.
 */
package com.lansarix.lord.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.eventbus.CommentUpdateEvent;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.interfaces.ShareInfoCallback;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.MapVideoActivity;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.MapVideoBean;
import com.lansarix.lord.bean.response.TerritoryVideoBean;
import com.lansarix.lord.databinding.FragmentTiktokBinding;
import com.lansarix.lord.dialog.StatusMoreDialog;
import com.lansarix.lord.popup.AddAnimationPopup;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.TikTokRequest;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.lord.utils.render.ScaleRenderViewFactory;
import com.lansarix.lord.utils.videocache.VideoCacheManager;
import com.lansarix.lord.utils.tiptok.Tiktok2Adapter;
import com.lansarix.lord.utils.tiptok.VerticalViewPager;
import com.lansarix.lord.widget.NineVideoController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TikTokFragment extends BaseDataBindingFragment<TikTokRequest, FragmentTiktokBinding> {

    /**
     * Host activity, set in onAttach and cleared in onDetach; callbacks that use it assume the
     * fragment is attached.
     */
    private MapVideoActivity activity;
    private VideoCacheManager videoCacheManager;
    /**
     * Backing list handed to the adapter in setupViewPager; replaceVideos and appendVideos mutate
     * it in place so the adapter keeps seeing the same instance.
     */
    private List<TerritoryVideoBean> videos = new ArrayList<>();

    /**
     * Single player instance reused for every page; playVideo moves it between page layouts.
     */
    private VideoView videoView;
    /**
     * Index of the page whose video is playing; onPageSelected compares against it to avoid
     * restarting the same video, and the preload calls use it as their anchor.
     */
    private int currentPosition;
    /**
     * Next page to request, starting at 1; bindMapVideo increments it after each response and
     * resetPage returns it to 1 so the next response replaces the list.
     */
    private int page = 1;

    /**
     * Uid used by the next-dweller action, overwritten by every response.
     */
    private String nextUserId;

    /**
     * Sent with every request and used by the next-hottest action, which runs only when both this
     * and nextTerritoryId are non-empty.
     */
    private String nextHottestId;
    private String nextTerritoryId;
    private String nextUserTerritoryId;


    private String territoryId;
    /**
     * hasMore comes from updatePagingState; isLoading is set by loadVideos and cleared by
     * onLoadComplete, and together they gate loadMoreIfNeeded so only one request is in flight.
     */
    private boolean hasMore;
    private boolean isLoading;
    private int mode = 0;//0 default, 1 next dweller, 2 next hottest

    private String territoryNum = "";
    private Tiktok2Adapter adapter;
    private String uid;

    private void loadVideos() {
        // Marks a request in flight so loadMoreIfNeeded sends no other until onLoadComplete clears
        // it.
        isLoading = true;
        // The mode is sent only with page 1 and later pages send 0, with a fixed page size of 10;
        // e.g. a next-hottest switch sends mode 2 with page 1, and its second page sends mode 0
        // with page 2.
        presenter.loadTerritoryRecommendVideos(getTerritoryId(), getUid(),
                isFirstPage() ? mode : 0, nextHottestId, nextTerritoryId, nextUserTerritoryId, page, 10
        );
    }

    private Tiktok2Adapter.ViewHolder getCurrentHolder() {

        // The adapter's primary view is the page it currently shows and its tag holds that page's
        // ViewHolder; it is null before any page is primary, and callers then skip UI updates.
        View secondaryView = adapter.getPrimaryView();

        if (secondaryView == null) {

            return null;
        }

        return (Tiktok2Adapter.ViewHolder) secondaryView.getTag();

    }

    private void setupController() {

        GestureView gestureComponent = new GestureView(activity);
        com.dueeeke.videocontroller.component.PrepareView prepareComponent = new com.dueeeke.videocontroller.component.PrepareView(activity);
        ErrorView errorComponent = new ErrorView(activity);
        BaseVideoController controller = new NineVideoController(activity);
        // Gesture, error and prepare components are layered onto the custom controller, which is
        // then bound to the shared player.
        controller.addControlComponent(gestureComponent, errorComponent, prepareComponent);
        videoView.setVideoController(controller);
    }

    private void initVideoView() {
        // Created once in loadData; requireNonNull fails fast if the fragment has no activity.
        videoView = new VideoView<>(Objects.requireNonNull(getActivity()));
        videoView.setPlayerFactory(IjkPlayerFactory.create());
        videoView.setPlayerBackgroundColor(0);
        // Looping keeps the current video replaying until the user swipes to another page.
        videoView.setLooping(true);
        videoView.setRenderViewFactory(ScaleRenderViewFactory.create());
        setupController();
        // Match-parent RelativeLayout params fill the page layout it is inserted into, and
        // detachFromParent only removes it from a RelativeLayout parent.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(layoutParams);
    }

    private void resetPage() {
        page = 1;
    }

    // Loads the next page once fewer than three videos remain after the current one
    private void loadMoreIfNeeded() {
        // Example: with 10 videos and currentPosition 7, 10 - 1 - 7 = 2 remain, so a request is
        // sent if hasMore is true and none is loading; at position 6 three remain and nothing
        // happens.
        if (videos.size() - 1 - currentPosition < 3 && hasMore && !isLoading) {
            loadVideos();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a MapVideoActivity; any other host throws
        // ClassCastException here.
        activity = (MapVideoActivity) context;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentUpdateEvent(CommentUpdateEvent event) {


        int type = event.getType();

        // Only event types 0 and 1 change the count; other types are ignored.
        if (type == 0 || type == 1) {

            // The pager's current item is taken as the video being commented on, and replyNum is
            // added to its stored total, e.g. 12 plus 3 shows 15.
            int currentItem = binding.viewPager.getCurrentItem();
            TerritoryVideoBean videoBean = videos.get(currentItem);

            if (videoBean != null) {

                int sumCommentNum = videoBean.getSumCommentNum() + event.getReplyNum();
                videoBean.setSumCommentNum(sumCommentNum);

                // The bean is updated even when no holder is available, so the stored count stays
                // right when the page is rebound.
                Tiktok2Adapter.ViewHolder holder = getCurrentHolder();
                if (holder == null) return;
                holder.commentText.setText(String.valueOf(sumCommentNum));

            }

        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    public String getTerritoryId() {
        if (TextUtils.isEmpty(territoryId)) {
            // Read lazily from the fragment arguments while empty; bindMapVideo later overwrites
            // it with the territory from each response.
            territoryId = getArguments().getString("intentkey_territoryid");
        }
        return territoryId;
    }


    public String getTerritoryNum() {
        return this.territoryNum;
    }

    public String getUid() {
        if (TextUtils.isEmpty(uid)) {
            // Falls back to the argument value only while empty; setUid replaces it when the user
            // jumps to the next hottest or next dweller.
            uid = getArguments().getString("intentkey_uid");
        }
        return uid;
    }

    /**
     * True until the first response is bound and again after resetPage; it decides whether a
     * response replaces or extends the list.
     */
    public boolean isFirstPage() {
        return page == 1;
    }

    public void setUid(String hottestid) {

        this.uid = hottestid;

    }

    @Override
    protected void onReleaseData() {
        super.onReleaseData();
        // The player is created in loadData, so it is still null if data was never loaded.
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        // Resumes playback only when the fragment is the one the user sees; the pause paths need
        // no such check.
        if (getUserVisibleHint()) {
            if (videoView != null) {
                videoView.resume();
            }
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onPaused() {
        super.onPaused();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onResumed() {
        super.onResumed();

        // Same visibility check as onVisible, so returning to the activity does not resume a
        // fragment that is not shown.
        if (getUserVisibleHint()) {
            if (videoView != null) {
                videoView.resume();
            }
        }
    }

    @Override
    public void loadData() {

        // The adapter must exist before loadVideos because the response path notifies it, and the
        // cache manager must exist before playVideo builds a proxy URL.
        setupViewPager(binding.viewPager);

        initVideoView();

        videoCacheManager = VideoCacheManager.getInstance(getActivity());

        loadVideos();


        // Back closes the host activity.
        binding.ivBack.setOnClickListener(v -> activity.finish());

    }


    public String getNickname() {

        // Uses the first video's nickname, or an empty string while no videos are loaded.
        if (videos != null && videos.size() > 0) {
            return videos.get(0).getNickname();
        }

        return "";
    }

    public static TikTokFragment newInstance(String territoryId, String uid) {

        Bundle args = new Bundle();

        // These keys are read back lazily by getTerritoryId and getUid.
        args.putString("intentkey_territoryid", territoryId);
        args.putString("intentkey_uid", uid);

        TikTokFragment fragment = new TikTokFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected TikTokRequest createPresenter() {
        return new TikTokRequest(this);
    }

    private void playVideo(int position) {

        // Only pages the pager has created are children, so a position outside the offscreen
        // window is not found, nothing plays and currentPosition stays unchanged.
        int childCount = binding.viewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {

            View childAt = binding.viewPager.getChildAt(i);

            Tiktok2Adapter.ViewHolder holder = (Tiktok2Adapter.ViewHolder) childAt.getTag();

            // Child order does not follow page order, so each child's holder position is checked.
            if (holder.position != position) continue;

            // Releasing stops the previous video, and detaching is needed because a view that
            // still has a parent cannot be added to another layout.
            videoView.release();
            detachFromParent(videoView);

            TerritoryVideoBean territoryVideoBean = videos.get(position);

            // Playback goes through the cache manager's proxy URL so the video can be served from
            // its cache.
            String proxyUrl = videoCacheManager.getProxyUrl(
                    territoryVideoBean.getVideoUrl()
            );

            videoView.setUrl(proxyUrl);
            // Index 1 puts the player just above the page's first child and below any later ones.
            holder.rootLayout.addView(videoView, 1);

            videoView.start();

            this.currentPosition = position;

            break;
        }
    }

    @Override
    protected void initView(View view) {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tiktok;
    }

    private void setupViewPager(VerticalViewPager verticalViewPager) {

        // Three pages on each side stay created, which keeps neighbours ready and lets playVideo
        // find them among the pager's children.
        verticalViewPager.setOffscreenPageLimit(3);

        // The adapter holds the same videos list instance, which is why the list is changed in
        // place.
        adapter = new Tiktok2Adapter(getActivity(), videos);

        adapter.setOnVideoActionListener(new Tiktok2Adapter.OnVideoActionListener() {
            @Override
            public void onFudouClick(TerritoryVideoBean videoBean, Tiktok2Adapter.ViewHolder holder, int index) {

                // Shows a floating add animation by the counter, then saves a reward with amounts
                // 1 and 0 and source 1, which onRewardUpdated uses to refresh the fudou counter at
                // index.
                AddAnimationPopup addAnimationPopup = new AddAnimationPopup(activity);
                addAnimationPopup.showAsDropDown(holder.fudouText,
                        DensityUtils.dp2px(activity, 10.0F), -DensityUtils.dp2px(activity, 80.0F));
                presenter.saveReward(videoBean.getStatusInfoId(), 1, 0, String.valueOf(videoBean.getUid()), 1, index);
            }

            @Override
            public void onDiamondClick(TerritoryVideoBean videoBean, Tiktok2Adapter.ViewHolder holder, int index) {

                AddAnimationPopup addAnimationPopup = new AddAnimationPopup(activity);
                addAnimationPopup.showAsDropDown(holder.diamondText,
                        DensityUtils.dp2px(activity, 10.0F), -DensityUtils.dp2px(activity, 80.0F));
                // Amounts 0 and 1 with source 2 lead onRewardUpdated to refresh the diamond
                // counter.
                presenter.saveReward(videoBean.getStatusInfoId(), 0, 1, String.valueOf(videoBean.getUid()), 2, index);

            }

            @Override
            public void onMoreClick(TerritoryVideoBean videoBean, int index) {
                showMoreDialog(videoBean, index);
            }

            @Override
            public void onNextHotClick(TerritoryVideoBean videoBean, int index) {
                // Both ids are required; otherwise the tap does nothing.
                if (TextUtils.isEmpty(nextHottestId) || TextUtils.isEmpty(nextTerritoryId)) return;
                // Switching mode and resetting to page 1 makes the next response replace the whole
                // list with the new user's videos.
                mode = 2;
                resetPage();
                setUid(nextHottestId);

                loadVideos();

            }

            @Override
            public void onNextDwellerClick(TerritoryVideoBean videoBean, int index) {

                if (TextUtils.isEmpty(nextUserId)) return;
                // Same restart as next-hottest, but with mode 1 and the next dweller's uid;
                // ignored when there is no next user.
                mode = 1;
                resetPage();
                setUid(nextUserId);

                loadVideos();
            }

            @Override
            public void onHeadClick(TerritoryVideoBean videoBean, int index) {
                ActivityRouter.openPersonalDetailsByUid(activity, String.valueOf(uid));
            }

            @Override
            public void onCommentClick(TerritoryVideoBean videoBean, int index) {
                // Opens the comment screen with the video's current total and slides it in from
                // the bottom.
                ActivityRouter.openComment(context, videoBean.getStatusInfoId(), videoBean.getSumCommentNum(), 0);
                activity.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
            }

            @Override
            public void onLongPress(TerritoryVideoBean videoBean, int position) {

                // Only requests reward values here; the popup itself is shown by showRewardPopup
                // with the same position and bean.
                presenter.loadRewardValue(position, videoBean);
            }

        });

        verticalViewPager.setAdapter(adapter);


        verticalViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);

        verticalViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            // Page index at the start of each drag, used to tell the scroll direction.
            private int lastPosition;
            private boolean isScrollingBackward;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);


                // Capturing the start page only when a drag begins keeps the direction relative to
                // where the swipe started.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    lastPosition = verticalViewPager.getCurrentItem();
                }

                // Preloading is paused while the pager moves and resumed once it settles, both
                // anchored at currentPosition and the latest direction.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    videoCacheManager.resumePreload(currentPosition, isScrollingBackward);

                } else {

                    videoCacheManager.pausePreload(currentPosition, isScrollingBackward);


                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                // The reported position is the lower of the visible pages, so a value below
                // lastPosition means moving back toward earlier videos; an equal value keeps the
                // previous direction.
                if (position == lastPosition) return;

                if (position < lastPosition) {
                    isScrollingBackward = true;


                } else {
                    isScrollingBackward = false;

                }


            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Skips reselection of the page already playing so its video is not restarted.
                if (position == currentPosition) return;
                playVideo(position);
                // Selecting a page near the end of the list also requests the next page when
                // needed.
                loadMoreIfNeeded();
            }
        });
    }

    private void appendVideos(List<TerritoryVideoBean> newVideos) {
        // A null or empty page adds nothing and leaves the adapter untouched.
        if (newVideos != null && newVideos.size() > 0) {

            videos.addAll(newVideos);

            adapter.notifyDataSetChanged();
        }
    }

    private void detachFromParent(VideoView targetView) {
        if (targetView == null) return;

        ViewParent parent = targetView.getParent();
        // Removes the player only from a RelativeLayout parent; any other parent leaves it
        // attached.
        if (parent instanceof RelativeLayout) {
            ((RelativeLayout) parent).removeView(targetView);
        }
    }


    private void showDiamonds(TextView diamond, TerritoryVideoBean videoBean, int diamonds) {

        // Marks the bean as rewarded with diamonds, stores the new total, shows it and swaps in a
        // different top drawable.
        videoBean.setIsRewardDiamonds(1);
        videoBean.setSumDiamonds(diamonds);
        diamond.setText(String.valueOf(diamonds));

        Drawable diamondDra = getResources().getDrawable(R.drawable.zuan_icon_big_color);
        diamond.setCompoundDrawablesWithIntrinsicBounds(null, diamondDra, null, null);

    }

    public void bindMapVideo(MapVideoBean data) {

        // Next-action ids, territory id and number are overwritten by every response, appended
        // pages included.
        nextUserId = data.getNextUserId();
        nextHottestId = data.getNextHottestId();
        nextTerritoryId = data.getNextTerritoryId();
        territoryId = data.getTerritoryId();
        territoryNum = data.getTerritoryNum();
        nextUserTerritoryId = data.getNextUserTerritoryId();


        int sumVideoNum = data.getSumVideoNum();
        List<TerritoryVideoBean> newVideos = data.getList();

        // Paging state is computed before the list changes, because it uses isFirstPage and the
        // current list size.
        updatePagingState(sumVideoNum, newVideos);

        if (isFirstPage()) {

            replaceVideos(newVideos);

        } else {

            appendVideos(newVideos);
        }

        // Incremented only after binding, so isFirstPage stays true throughout the first response.
        page++;
    }

    public void onStatusForbidden(String statusId, int state) {
        // Forbidding a status reloads from page 1, so the response replaces the list; both
        // arguments are ignored.
        resetPage();
        loadVideos();
    }

    private void releaseStaleVideos(List<TerritoryVideoBean> newVideos) {
        for (TerritoryVideoBean video : videos) {
            // contains relies on the beans' equals; each old video absent from the new page has
            // its preload task removed by URL.
            if (!newVideos.contains(video)) {
                VideoCacheManager videoCacheManager = VideoCacheManager.getInstance(activity);
                videoCacheManager.removePreloadTask(video.getVideoUrl());
            }
        }
    }

    private void updatePagingState(int totalSize, List<TerritoryVideoBean> currentVideos) {

        // On page 1 the old list will be replaced, so only new items count. Example: page 2 with
        // 10 loaded, 10 new and a total of 25 gives 20 < 25, so hasMore is true; a third page of 5
        // reaches 25, so hasMore is false and that page's last item is flagged.
        int sumSize = isFirstPage() ? 0 : videos.size();
        sumSize += currentVideos == null ? 0 : currentVideos.size();

        hasMore = sumSize < totalSize;

        if (!hasMore && currentVideos != null && currentVideos.size() > 0) {

            TerritoryVideoBean last = currentVideos.get(currentVideos.size() - 1);
            last.setLastItem(true);
        }

    }

    private void replaceVideos(List<TerritoryVideoBean> newVideos) {
        // An empty first page keeps the existing list instead of clearing it.
        if (newVideos == null || newVideos.size() <= 0) return;

        // Stale preload tasks are removed while the old list is still present to compare against.
        releaseStaleVideos(newVideos);

        videos.clear();
        videos.addAll(newVideos);

        // The reset flag is set before notifying, so it is in effect for the rebuild that
        // notifyDataSetChanged triggers.
        adapter.setNeedsReset(true);
        adapter.notifyDataSetChanged();

        binding.viewPager.setCurrentItem(0);
        // playVideo looks for a child page with position 0, so it is posted to run after the pager
        // has had a chance to rebuild its pages.
        binding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                playVideo(0);
            }
        });
    }


    public void onLoadComplete(boolean success) {
        // Always clears the in-flight flag; only a successful load checks right away whether
        // another page is needed, e.g. when the current item is already within three of the end.
        isLoading = false;
        if (success) loadMoreIfNeeded();
    }


    public void onRewardUpdated(String statusInfoId, int diamonds, int fudous, int source, int index) {

        // Guards against results that arrive after the list changed: the index must be in range
        // and still hold the same status id.
        if (index < 0 || index >= videos.size()) return;
        TerritoryVideoBean videoBean = videos.get(index);

        if (!TextUtils.equals(videoBean.getStatusInfoId(), statusInfoId)) return;

        Tiktok2Adapter.ViewHolder holder = getCurrentHolder();
        // Counters change only when the rewarded video is the page on screen; otherwise the bean
        // is left as it was.
        if (holder == null || holder.position != index) return;


        int sumFudou = videoBean.getSumFudou() + diamonds;
        int sumDiamonds = videoBean.getSumDiamonds() + fudous;


        // Source values match the saveReward calls: 1 from the fudou button, 2 from the diamond
        // button, and 3 when the popup sends both amounts, which refreshes both counters.
        switch (source) {
            case 1:
                showFudou(holder.fudouText, videoBean, sumFudou);
                break;
            case 2:
                showDiamonds(holder.diamondText, videoBean, sumDiamonds);
                break;
            case 3:
                showFudou(holder.fudouText, videoBean, sumFudou);
                showDiamonds(holder.diamondText, videoBean, sumDiamonds);
        }
    }

    private void showFudou(TextView fudou, TerritoryVideoBean videoBean, int sumFudou) {
        // Same steps as showDiamonds, for the fudou counter.
        videoBean.setIsRewardFudou(1);
        videoBean.setSumFudou(sumFudou);
        fudou.setText(String.valueOf(sumFudou));

        Drawable fudouDra = getResources().getDrawable(R.drawable.fu_dou_icon_big_color);
        fudou.setCompoundDrawablesWithIntrinsicBounds(null, fudouDra, null, null);

    }

    public void showRewardPopup(RewardValueBean rewardValueBean, int position,
                                TerritoryVideoBean videoBean) {

        RewardPopup rewardPopup = new RewardPopup(getActivity(), rewardValueBean);

        // Dims the window behind the popup while it is open; the dismiss listener restores full
        // alpha and clears the flag.
        if (getActivity() != null) {
            WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
            params.alpha = 0.8f;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(params);
        }

        rewardPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, DensityUtils.dp2px(getUIContext(), -20.0F));
        rewardPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (getActivity() != null) {
                    WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                    params.alpha = 1f;
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getActivity().getWindow().setAttributes(params);
                }

            }
        });

        rewardPopup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String diamonds, String fudous) {

                // Amounts arrive as strings: both non-"0" are sent together with source 3, only
                // the first with source 1, only the second with source 2, and both "0" sends
                // nothing.
                if (!"0".equals(diamonds) && !"0".equals(fudous)) {
                    presenter.saveReward(videoBean.getStatusInfoId(), Integer.parseInt(diamonds),
                            Integer.parseInt(fudous), String.valueOf(videoBean.getUid()), 3, position);
                } else if (!"0".equals(diamonds)) {

                    presenter.saveReward(videoBean.getStatusInfoId(), Integer.parseInt(diamonds),
                            0, String.valueOf(videoBean.getUid()), 1, position);

                } else if (!"0".equals(fudous)) {

                    presenter.saveReward(videoBean.getStatusInfoId(), 0,
                            Integer.parseInt(fudous), String.valueOf(videoBean.getUid()), 2, position);
                }


            }
        });
    }

    private void showMoreDialog(TerritoryVideoBean videoBean, int position) {

        StatusMoreDialog statusMoreDialog = new StatusMoreDialog(activity, videoBean);
        statusMoreDialog.setListener(new StatusMoreDialog.StatusMoreListener() {
            @Override
            public void onCollect() {


                // Collect shares to WeChat friends and forward shares to WeChat Moments, each
                // after fetching share info with a different last type argument; a failed fetch is
                // dropped silently.
                presenter.fetchShareInfo(videoBean.getStatusInfoId(), 1, 1, new ShareInfoCallback() {
                    @Override
                    public void onSuccess(ShareInfoBean shareInfoBean) {
                        shareToPlatform(Wechat.NAME, shareInfoBean);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });


            }

            @Override
            public void onForward() {


                presenter.fetchShareInfo(videoBean.getStatusInfoId(), 1, 2, new ShareInfoCallback() {
                    @Override
                    public void onSuccess(ShareInfoBean shareInfoBean) {
                        shareToPlatform(WechatMoments.NAME, shareInfoBean);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });


            }

            @Override
            public void onComplain() {
                // Complain calls deleteStatus with this status id and position.
                presenter.deleteStatus(videoBean.getStatusInfoId(), position);
            }

            @Override
            public void onBlock() {
                ActivityRouter.openReportState(getUIContext(), videoBean.getStatusInfoId(),
                        videoBean.getNickname(), videoBean.getVideoDescribe(), 1);
            }

            @Override
            public void onHide() {
                // Hide calls forbidStatus for this status and position.
                presenter.forbidStatus(videoBean.getStatusInfoId(), position);
            }
        });
        statusMoreDialog.show();
    }

    private void shareToPlatform(String platform, ShareInfoBean shareInfoBean) {

        // Title and description fall back to an empty string when null or empty; the image and URL
        // come straight from the share info.
        ShareContent shareContent = new ShareContent("url", !TextUtils.isEmpty(shareInfoBean.getShare_title()) ? shareInfoBean.getShare_title() : "",
                !TextUtils.isEmpty(shareInfoBean.getShare_desc()) ? shareInfoBean.getShare_desc() : "",
                R.drawable.logo_square, shareInfoBean.getShare_image(), shareInfoBean.getShare_url(), "");


        // Each outcome of the share shows its own toast message.
        ShareHelper.share(getContext(), platform, shareContent, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                showToast("\u5206\u4eab\u6210\u529f");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                showToast("\u5206\u4eab\u5931\u8d25");

            }

            @Override
            public void onCancel(Platform platform, int i) {
                showToast("\u5206\u4eab\u53d6\u6d88");

            }
        });
    }


    public void onStatusDeleted(String uid, int position) {
        // Deleting a status reloads from page 1, so the response replaces the list; both arguments
        // are ignored.
        resetPage();
        loadVideos();
    }
}
