/*
 * Shows one status's images and videos full screen in a ViewPager2, with author, reward and
 * more-actions overlays bound to the status. The intent gives the status, the media list and the
 * start index. initData builds the pager, and a one-shot pre-draw listener grows the current page
 * out of its grid cell. Selecting a page refreshes the counter and the info bar and switches the
 * single playing video. Back shrinks the page into its cell and finishes. Share info arrives
 * through a callback from fetchAndShare, and reward results through updateRewardCount, which posts
 * a refresh event.
 */
package com.lansarix.lord.widget.ninegridview.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dueeeke.videoplayer.player.VideoView;
import com.github.chrisbanes.photoview.PhotoView;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.interfaces.ShareInfoCallback;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.databinding.ActivityStatusMediaDetailBinding;
import com.lansarix.lord.dialog.StatusMoreDialog;
import com.lansarix.lord.event.StatusRefreshEvent;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.lord.widget.ninegridview.bean.NineGridItem;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * Full-screen pager for the media of one status. The current item grows out of its grid cell on
 * entry and shrinks back into it on exit; at most one video plays.
 */
@Route(path = "/app/status_media_detail_activity")
public class StatusMediaDetailActivity extends BaseDataBindingActivity<StatusMediaDetailPresenter, ActivityStatusMediaDetailBinding>
        implements ViewTreeObserver.OnPreDrawListener, View.OnClickListener {

    /**
     * scaledWidth and scaledHeight are the current media fitted to the screen; runTransition
     * divides the grid cell size by them.
     */
    private int screenWidth, screenHeight, scaledWidth, scaledHeight;    //屏幕宽高，动画显示视频或图片时的宽高
    private List<NineGridItem> mediaList;
    private StatusBean status;    //当前需要显示的状态
    private int currentIndex;//图片页码
    private ViewPager2Adapter pagerAdapter;
    /**
     * Player chosen by playCurrentVideo. It is released, paused and resumed along with the
     * adapter's video view.
     */
    private VideoView currentVideo;//用来存放正在播放的视频
    /**
     * Set by the first exit, so only one exit animation ever starts.
     */
    private boolean exiting;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_status_media_detail;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected StatusMediaDetailPresenter createPresenter() {
        return new StatusMediaDetailPresenter(this);
    }

    @Override
    protected void initData() {
        //全屏显示并保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        screenWidth = ScreenUtils2.getScreenWidth();
        screenHeight = ScreenUtils2.getScreenHeight();
        Intent intent = getIntent();
        // Same keys as the story media screen; the list must be non-empty and the index inside it.
        status = (StatusBean) intent.getSerializableExtra("intentkey_feedbean");
        mediaList = (List<NineGridItem>) intent.getSerializableExtra("intentkey_media_list");
        currentIndex = intent.getIntExtra("intentkey_index", 0);
        // Binds the status to the overlays before the pager is built.
        binding.setStatusBean(status);
        initViewPager();
        // The entry animation runs once, on the first frame.
        binding.getRoot().getViewTreeObserver().addOnPreDrawListener(this);
    }

    @SuppressLint("StringFormatMatches")
    private void initViewPager() {
        binding.tvPager.setText(String.format(getString(R.string.what_percentage), (currentIndex + 1), mediaList.size()));
        pagerAdapter = new ViewPager2Adapter(this, mediaList, currentIndex);
        // Every page stays attached, so holder lookups by position succeed for any page.
        binding.viewPager.setOffscreenPageLimit(mediaList.size());
        binding.viewPager.setAdapter(pagerAdapter);
        // Set here because the page callback is registered only at the end of this method.
        showInfoLayout();
        // Jumps without a smooth scroll, so the entry animation starts on the chosen page.
        binding.viewPager.setCurrentItem(currentIndex, false);
        binding.viewPager.addItemDecoration(new SpaceItemDecoration(this, 10));
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener);
    }

    ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @SuppressLint("StringFormatMatches")
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            currentIndex = position;
            binding.tvPager.setText(String.format(getString(R.string.what_percentage), (currentIndex + 1), mediaList.size()));
            // Posted, so the holder lookup runs after this selection callback returns.
            binding.viewPager.post(() -> playCurrentVideo());
            showInfoLayout();
        }
    };

    //视频页显示视频信息栏，图片页显示图片信息栏
    private void showInfoLayout() {
        boolean video = isVideoItem(currentIndex);
        binding.rlVideoView.setVisibility(video ? View.VISIBLE : View.GONE);
        binding.rlPhotoView.setVisibility(video ? View.GONE : View.VISIBLE);
    }

    //当前页所在的View
    private View currentPageView() {
        // ViewPager2's first child is its internal RecyclerView. Without a bound holder, the
        // adapter's current view is used, and runTransition handles a null result.
        RecyclerView recyclerView = (RecyclerView) binding.viewPager.getChildAt(0);
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(currentIndex);
        return holder != null ? holder.itemView : pagerAdapter.getCurrentView();
    }

    //播放当前页的视频
    private void playCurrentVideo() {
        RecyclerView recyclerView = (RecyclerView) binding.viewPager.getChildAt(0);
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(currentIndex);
        if (holder != null) {
            // Releases the old video and the adapter's video, then releases and starts the page's
            // own player only for a video item, so one player runs.
            if (currentVideo != null) currentVideo.release();
            currentVideo = holder.itemView.findViewById(R.id.videoplayer);
            if (pagerAdapter.getVideoView() != null)
                pagerAdapter.getVideoView().release();
            if (currentVideo != null) {
                currentVideo.release();
                if (isVideoItem(currentIndex)) currentVideo.start();
            }
        }
    }

    //进入时从九宫格中的位置缩放过渡到全屏
    @Override
    public boolean onPreDraw() {
        // Removed before running, so the entry transition happens once; returning true lets the
        // frame draw.
        binding.getRoot().getViewTreeObserver().removeOnPreDrawListener(this);
        runTransition(true);
        return true;
    }

    //退出时从全屏缩放回九宫格中的位置
    public void startExitAnimation() {
        if (exiting) return;
        exiting = true;
        // Playback stops and the overlays and counter hide before the page shrinks back.
        releaseVideos();
        binding.rlPhotoView.setVisibility(View.GONE);
        binding.rlVideoView.setVisibility(View.GONE);
        binding.tvPager.setVisibility(View.GONE);
        runTransition(false);
    }

    /**
     * Moves the current page between its grid cell (value 0) and full screen (value 1), fading the
     * black background with it. The exit direction finishes the activity at the end.
     */
    private void runTransition(boolean enter) {
        View view = currentPageView();
        // With no page view the entry is skipped and the exit finishes at once.
        if (view == null || mediaList.isEmpty()) {
            if (!enter) finish();
            return;
        }
        // Measures the player or the PhotoView. On failure the earlier scaled size stays, and
        // while it is 0 the scale is 1.
        computeMediaSize(view.findViewById(isVideoItem(currentIndex) ? R.id.videoplayer : R.id.pv));
        NineGridItem item = mediaList.get(currentIndex);
        // Example: a 1080x1920 screen fits a 1000x500 image to 1080x540. A 300x300 cell at
        // (100,400) gives scales of about 0.28 and 0.56, and for a 1080x1920 page dx=-290 and
        // dy=-410.
        float scaleX = scaledWidth > 0 ? (float) item.nineGridViewItemWidth / scaledWidth : 1f;
        float scaleY = scaledHeight > 0 ? (float) item.nineGridViewItemHeight / scaledHeight : 1f;
        // Moves the page centre onto the cell centre, with nineGridViewItemX/Y taken as the cell's
        // top-left corner.
        int dx = item.nineGridViewItemX + item.nineGridViewItemWidth / 2 - view.getWidth() / 2;
        int dy = item.nineGridViewItemY + item.nineGridViewItemHeight / 2 - view.getHeight() / 2;
        ValueAnimator animator = enter ? ValueAnimator.ofFloat(0f, 1f) : ValueAnimator.ofFloat(1f, 0f);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // Value 0 means on the cell, at the cell's scale, transparent and with a clear
            // background. Value 1 means full size, opaque, over black.
            view.setTranslationX(dx * (1 - value));
            view.setTranslationY(dy * (1 - value));
            view.setScaleX(scaleX + value * (1 - scaleX));
            view.setScaleY(scaleY + value * (1 - scaleY));
            view.setAlpha(value);
            binding.getRoot().setBackgroundColor(Color.argb((int) (255 * value), 0, 0, 0));
        });
        if (!enter) {
            // Only the exit finishes the activity, after the last frame.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    finish();
                }
            });
        }
        animator.setDuration(200);
        animator.start();
    }

    //按屏幕等比缩放后的媒体宽高
    private void computeMediaSize(View view) {
        // Image size comes from the drawable's intrinsic size, video size from the laid-out
        // player; non-positive sizes leave the fields untouched.
        int width = 0, height = 0;
        if (view instanceof PhotoView) {
            Drawable drawable = ((PhotoView) view).getDrawable();
            if (drawable != null) {
                width = drawable.getIntrinsicWidth();
                height = drawable.getIntrinsicHeight();
            }
        } else if (view != null) {
            width = view.getWidth();
            height = view.getHeight();
        }
        if (width <= 0 || height <= 0) return;
        // The smaller ratio fits the media inside the screen with its aspect ratio kept.
        float scaleRatio = Math.min((float) screenWidth / width, (float) screenHeight / height);
        scaledWidth = (int) (width * scaleRatio);
        scaledHeight = (int) (height * scaleRatio);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.ivBack.setOnClickListener(this);
        binding.llHead.setOnClickListener(this);
        binding.rlHead.setOnClickListener(this);
        binding.ivMoreRight.setOnClickListener(this);
        binding.tvMoreRight.setOnClickListener(this);
        binding.shareNickView.setOnClickListener(this);
        binding.shareTimeView.setOnClickListener(this);
        binding.zuanView.setOnClickListener(this);
        binding.zuanView1.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back button closes without the shrink animation. The remaining controls need the
        // status.
        if (v == binding.ivBack) {
            releaseVideos();
            finish();
        } else if (status == null) {
            return;
        } else if (v == binding.llHead || v == binding.rlHead) {   //头像部分
            // Opens the author's profile using the uid stored on the status itself.
            ActivityRouter.openPersonalDetailsByUid(context, status.getUid());
        } else if (v == binding.shareNickView || v == binding.shareTimeView) {    //赞赏福豆
            // Fudou reward that also passes the author's uid. The diamond branch swaps the two
            // counts and passes 2 instead of 1.
            presenter.saveReward(status.getId(), 1, 0, status.getUid(), 1);
        } else if (v == binding.zuanView || v == binding.zuanView1) {     //赠送钻石
            presenter.saveReward(status.getId(), 0, 1, status.getUid(), 2);
        } else if (v == binding.ivMoreRight || v == binding.tvMoreRight) {    //更多
            showMoreDialog();
        }
    }

    private void showMoreDialog() {
        StatusMoreDialog dialog = new StatusMoreDialog(context, status);
        // Same callback meanings as the status detail screen: onForward shares to Moments,
        // onCollect to a WeChat chat, onComplain deletes, onBlock reports, onHide forbids.
        dialog.setListener(new StatusMoreDialog.StatusMoreListener() {
            @Override
            public void onForward() {
                fetchAndShare(2, WechatMoments.NAME);
            }

            @Override
            public void onCollect() {
                fetchAndShare(1, Wechat.NAME);
            }

            @Override
            public void onComplain() {
                // presenter.deleteStatus is called straight away, with no confirmation step here.
                presenter.deleteStatus(status.getId());
            }

            @Override
            public void onBlock() {
                // Opens the report page with the status text, or an empty string when the status
                // has no content object.
                ActivityRouter.openReportState(getUIContext(), status.getId(), status.getNickname(),
                        status.getStatusFeedContent() == null ? "" : status.getStatusFeedContent().getText(), 1);
            }

            @Override
            public void onHide() {
                presenter.forbidStatus(status.getId());
            }
        });
        dialog.show();
    }

    private void fetchAndShare(int platform, String platformName) {
        // Only onSuccess continues to shareStatus with the fetched share info.
        presenter.fetchShareInfo(status.getId(), 1, platform, new ShareInfoCallback() {
            @Override
            public void onSuccess(ShareInfoBean shareInfoBean) {
                shareStatus(platformName, shareInfoBean);
            }

            @Override
            public void onFailure(String s) {
            }
        });
    }

    private void shareStatus(String platformName, ShareInfoBean shareInfoBean) {
        // A null or empty title or description is replaced by an empty string.
        ShareContent content = new ShareContent("url",
                !TextUtils.isEmpty(shareInfoBean.getShare_title()) ? shareInfoBean.getShare_title() : "",
                !TextUtils.isEmpty(shareInfoBean.getShare_desc()) ? shareInfoBean.getShare_desc() : "",
                R.drawable.logo_square, shareInfoBean.getShare_image(), shareInfoBean.getShare_url(), "");
        // Share results are only logged; nothing is reported to the presenter.
        ShareHelper.share(getUIContext(), platformName, content, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e(getClass().getName(), "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e(getClass().getName(), "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.e(getClass().getName(), "分享取消");
            }
        });
    }

    /**
     * 打赏成功后更新数量
     * @param rewardType 1福豆 2钻石 3福豆钻石
     */
    public void updateRewardCount(int fudou, int diamonds, int rewardType) {
        // Both stored string totals are parsed before the type is checked, so each must be
        // numeric. Example: type 2 with "5" diamonds plus 1 stores "6" and marks diamonds as
        // rewarded.
        int fudouNumber = Integer.parseInt(status.getTotalFudouNum()) + fudou;
        int diamondNumber = Integer.parseInt(status.getTotalDiamondsNum()) + diamonds;
        if (rewardType == 1 || rewardType == 3) {
            status.setIsRewardFudou(1);
            status.setTotalFudouNum(String.valueOf(fudouNumber));
        }
        if (rewardType == 2 || rewardType == 3) {
            status.setIsRewardDiamonds(1);
            status.setTotalDiamondsNum(String.valueOf(diamondNumber));
        }
        // Action 3 carries the new totals to the lists showing this status.
        StatusRefreshEvent event = new StatusRefreshEvent(3, status.getId());
        // The event carries the totals after the update, not the added amounts.
        event.setIsRewardFudou(status.getIsRewardFudou());
        event.setFudouNumber(status.getTotalFudouNum());
        event.setIsRewardDiamond(status.getIsRewardDiamonds());
        event.setDiamondNumber(status.getTotalDiamondsNum());
        EventBus.getDefault().post(event);
    }

    private void releaseVideos() {
        // Null checks let this run before the pager exists. It is reached from the back button,
        // the exit animation and onDestroy.
        if (currentVideo != null) currentVideo.release();
        if (pagerAdapter != null && pagerAdapter.getVideoView() != null) pagerAdapter.getVideoView().release();
    }

    // 关闭时不使用转场动画
    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so closing never plays a window animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Back always shrinks the page into its cell before finishing.
        startExitAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both players pause with the activity and resume with it.
        if (currentVideo != null) currentVideo.pause();
        if (pagerAdapter != null && pagerAdapter.getVideoView() != null) pagerAdapter.getVideoView().pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (currentVideo != null) currentVideo.resume();
        if (pagerAdapter != null && pagerAdapter.getVideoView() != null) pagerAdapter.getVideoView().resume();
    }

    //当前项是否是视频
    private boolean isVideoItem(int index) {
        // A page is a video when its video URL is non-empty.
        return !TextUtils.isEmpty(mediaList.get(index).getVideoUrl());
    }
}
