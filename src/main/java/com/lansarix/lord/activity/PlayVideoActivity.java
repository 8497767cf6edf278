/*
 * Plays a territory video passed in the intent in full screen, with reward, comment, share and
 * report actions. initViews reads the TerritoryVideoBean, binds it and starts a looping VideoView
 * built with the IJK player factory and a prepare view showing the cover. Tapping a reward gives a
 * fixed amount and shows a floating animation. Long-pressing either counter calls
 * presenter.loadRewardValues, and showRewardDialog turns given values into a dimmed popup whose
 * confirmed amounts go to saveReward with a type code. updateReward adds amounts to the bean's
 * totals. Pause, resume and destroy drive the player's lifecycle.
 */
package com.lansarix.lord.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.interfaces.ShareInfoCallback;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.TerritoryVideoBean;
import com.lansarix.lord.databinding.ActivityPlayVideoBinding;
import com.lansarix.lord.dialog.StatusMoreDialog;
import com.lansarix.lord.popup.AddAnimationPopup;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.PlayVideoRewardPresenter;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.lord.utils.render.ScaleRenderViewFactory;
import com.lansarix.lord.utils.videocache.VideoCacheManager;
import com.lansarix.lord.widget.NineVideoController;

import java.util.HashMap;

@Route(name = "地图视频播放页面", path = "/app/play_video_activity")
public class PlayVideoActivity extends BaseDataBindingActivity<PlayVideoRewardPresenter, ActivityPlayVideoBinding> implements View.OnLongClickListener {

    /**
     * Assigned in initPlayer; onPause, onResume and onDestroy check it for null before use.
     */
    private VideoView videoView;

    /**
     * Read once from the intent in initViews and needed by almost every handler; updateReward
     * changes its reward flags and totals in place.
     */
    private TerritoryVideoBean videoBean;

    /** 初始化显示控制器 */
    private void initController() {
        // The PrepareView shows the cover before playback starts; Glide's black placeholder and
        // error colour keep the thumb black while loading or when the cover fails.
        PrepareView completeView = new PrepareView(this);
        ImageView thumb = completeView.findViewById(R.id.thumb);
        thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
        RequestOptions options = new RequestOptions().placeholder(android.R.color.black)
                .error(android.R.color.black);
        RequestBuilder<Drawable> drawableGlide = Glide.with(this)
                .load(videoBean.getVideoCoverUrl());
        drawableGlide.apply(options);
        drawableGlide.into(thumb);
        VodControlView controller = new VodControlView(this);
        ErrorView errorView = new ErrorView(this);
        BaseVideoController videoController = new NineVideoController(this);
        // The prepare, error and control components are added to one NineVideoController, which is
        // attached before initPlayer calls start.
        videoController.addControlComponent(completeView, errorView, controller);
        videoView.setVideoController(videoController);
    }

    /** 初始化播放器控制 */
    private void initPlayer() {
        // The order matters: the factory, URL, looping, render factory and controller are all set
        // before start. videoBean must already be assigned because its URL and cover are read
        // here.
        videoView = binding.videoPlayer;
        videoView.setPlayerFactory(IjkPlayerFactory.create());
        videoView.setUrl(videoBean.getVideoUrl());
        videoView.setLooping(true);
        videoView.setRenderViewFactory(ScaleRenderViewFactory.create());
        initController();
        videoView.start();
    }

    /**
     * 显示更多操作弹窗（分享、举报等）
     */
    private void showMoreDialog() {
        StatusMoreDialog statusMoreDialog = new StatusMoreDialog(this, videoBean);
        statusMoreDialog.setListener(new StatusMoreDialog.StatusMoreListener() {
            @Override
            public void onCollect() {
                // Shares to WeChat friends once share info arrives; a failure is ignored without
                // any message.
                presenter.fetchShareInfo(videoBean.getStatusInfoId(), 1, 1, new ShareInfoCallback() {
                    @Override
                    public void onSuccess(ShareInfoBean shareInfo) {
                        shareToPlatform(Wechat.NAME, shareInfo);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
            }

            @Override
            public void onForward() {
                // Same flow as onCollect but with 2 as the third argument, and it shares to WeChat
                // Moments.
                presenter.fetchShareInfo(videoBean.getStatusInfoId(), 1, 2, new ShareInfoCallback() {
                    @Override
                    public void onSuccess(ShareInfoBean shareInfo) {
                        shareToPlatform(WechatMoments.NAME, shareInfo);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
            }

            @Override
            public void onComplain() {

            }

            @Override
            public void onBlock() {
                // Opens the report screen with the status id, nickname, description and 1.
                ActivityRouter.openReportState(getUIContext(), videoBean.getStatusInfoId(),
                        videoBean.getNickname(), videoBean.getVideoDescribe(), 1);
            }

            @Override
            public void onHide() {

            }
        });
        statusMoreDialog.show();
    }

    /**
     * 鼓励点击的时候添加文钻动画
     *
     * @param view
     */
    public void diamondReward(View view) {
        AddAnimationPopup popup = new AddAnimationPopup(this);
        // The animation is anchored to the location text, offset 10dp right and 80dp up from its
        // normal drop-down spot.
        popup.showAsDropDown(binding.tvLocation, ScreenUtils2.dp2px(10.0F), -ScreenUtils2.dp2px(80.0F));
        // Gives a fixed 0 fudou and 1 diamond with type 2, the same type updateReward treats as a
        // diamond-only reward.
        presenter.saveReward(videoBean.getStatusInfoId(), 0, 1, String.valueOf(videoBean.getUid()), 2);
    }

    /**
     * 鼓励点击的时候添加动画
     *
     * @param view
     */
    public void fudouReward(View view) {
        AddAnimationPopup popup = new AddAnimationPopup(this);
        popup.showAsDropDown(binding.tvPlayCount, ScreenUtils2.dp2px(10.0F), -ScreenUtils2.dp2px(80.0F));
        // Gives a fixed 1 fudou and 0 diamonds with type 1 (fudou only), anchored to the
        // play-count text.
        presenter.saveReward(videoBean.getStatusInfoId(), 1, 0, String.valueOf(videoBean.getUid()), 1);
    }

    /**
     * 进入个人空间
     *
     * @param view
     */
    public void goPersonalDetailActivity(View view) {
        ActivityRouter.openPersonalDetailsByUid(this, String.valueOf(videoBean.getUid()));
    }

    public void onClose(View view) {
        finish();
    }

    public void onComment(View view) {
        // The slide animation is applied right after the comment screen is started, so the screen
        // rises from the bottom.
        ActivityRouter.openComment(context, videoBean.getStatusInfoId(), videoBean.getSumCommentNum(), 0);
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player, then drops any preload task for this URL from the cache manager.
        if (null != videoView)     videoView.release();
        VideoCacheManager.getInstance(this).removePreloadTask(videoBean.getVideoUrl());
        System.gc();
    }

    @Override
    public boolean onLongClick(View view) {
        // Shared by both counters; returning true consumes the long press, so no click fires after
        // it.
        presenter.loadRewardValues();
        return true;
    }

    public void onMore(View view) {
        showMoreDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != videoView)
            videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != videoView)
            videoView.resume();
    }

    @Override
    public void initViews() {
        videoBean = (TerritoryVideoBean) getIntent().getSerializableExtra("intentkey_territory_video_bean");
        binding.setVideo(videoBean);
        initPlayer();
        binding.tvPlayCount.setOnLongClickListener(this);
        binding.tvLocation.setOnLongClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    protected PlayVideoRewardPresenter createPresenter() {
        return new PlayVideoRewardPresenter(this);
    }

    /**
     * Sets the window alpha to 0.8 with dim-behind while the popup shows, centred 20dp above the
     * middle. The dismiss listener puts alpha back to 1 and clears the flag.
     */
    public void showRewardDialog(RewardValueBean rewardBean) {
        RewardPopup popup = new RewardPopup(this, rewardBean);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.8f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, DensityUtils.dp2px(getUIContext(), -20.0F));
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
        popup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String fudouValue, String diamondValue) {
                // If either value is "0", only the non-zero one is sent, with type 1 for fudou or
                // 2 for diamonds, and nothing is sent when both are "0". Otherwise both are sent
                // with type 3. For example, "5" and "0" call saveReward(id, 5, 0, uid, 1). The
                // values must be numeric, or Integer.parseInt throws NumberFormatException.
                if ("0".equals(fudouValue) || "0".equals(diamondValue)) {
                    if (!"0".equals(fudouValue)) {
                        presenter.saveReward(videoBean.getStatusInfoId(), Integer.parseInt(fudouValue), 0, String.valueOf(videoBean.getUid()), 1);
                    } else if (!"0".equals(diamondValue)) {
                        presenter.saveReward(videoBean.getStatusInfoId(), 0, Integer.parseInt(diamondValue), String.valueOf(videoBean.getUid()), 2);
                    }
                } else {
                    presenter.saveReward(videoBean.getStatusInfoId(), Integer.parseInt(fudouValue), Integer.parseInt(diamondValue), String.valueOf(videoBean.getUid()), 3);
                }
            }
        });
    }

    /**
     * Both new sums are worked out first, but only those matching the type are stored, and any
     * other type changes nothing. For example, sumFudou 10 plus fudou 5 with type 1 gives sumFudou
     * 15 and isRewardFudou 1, with diamonds untouched.
     */
    public void updateReward(String territoryStatusId, int fudou, int diamond, int type) {
        int sumFudous = videoBean.getSumFudou() + fudou;
        int sumDiamonds = videoBean.getSumDiamonds() + diamond;
        switch (type) {
            case 1:
                videoBean.setIsRewardFudou(1);
                videoBean.setSumFudou(sumFudous);
                break;
            case 2:
                videoBean.setIsRewardDiamonds(1);
                videoBean.setSumDiamonds(sumDiamonds);
                break;
            case 3:
                videoBean.setIsRewardFudou(1);
                videoBean.setSumFudou(sumFudous);
                videoBean.setIsRewardDiamonds(1);
                videoBean.setSumDiamonds(sumDiamonds);
                break;
        }
    }

    /**
     * 分享到指定平台
     */
    private void shareToPlatform(String platFormName, ShareInfoBean shareInfo) {
        // A null or empty title or description becomes ""; the image and URL are passed as they
        // are.
        ShareContent shareContent = new ShareContent("url",
                TextUtils.isEmpty(shareInfo.getShare_title()) ? "" : shareInfo.getShare_title(),
                TextUtils.isEmpty(shareInfo.getShare_desc()) ? "" : shareInfo.getShare_desc(),
                R.drawable.logo_square, shareInfo.getShare_image(),
                shareInfo.getShare_url(), "");
        // Each outcome (success, error, cancel) shows a toast and logs at error level.
        ShareHelper.share(this, platFormName, shareContent, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                showToast("分享成功");
                Log.e(getClass().getName(), "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                showToast("分享失败");
                Log.e(getClass().getName(), "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                showToast("分享取消");
                Log.e(getClass().getName(), "分享取消");
            }
        });
    }
}
