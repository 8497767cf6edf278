/*
 * Plays one video passed in through the intent and lets the user reward, comment on, share or
 * report it. `initViews` reads a serialized `ComprehensiveBean`, parses its JSON object into the
 * `searchVideo` bean, binds it to the layout and starts a looping player. Every handler reads that
 * bean, and reward and comment results write back into it. Quick rewards send one unit of a single
 * currency, while a long-press asks the presenter for reward values, and `showRewardDialog` sends
 * the amounts the user chooses. `updateRewardCounts` adds the rewarded amounts to the bean and
 * posts a `RewardVideoEvent` carrying the list position from the intent.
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
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.eventbus.CommentUpdateEvent;
import com.lansarix.common.interfaces.ShareInfoCallback;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.ComprehensiveBean;
import com.lansarix.lord.bean.response.SearchVideoBean;
import com.lansarix.lord.databinding.ActivitySearchVideoBinding;
import com.lansarix.lord.dialog.StatusMoreDialog;
import com.lansarix.lord.event.RewardVideoEvent;
import com.lansarix.lord.popup.AddAnimationPopup;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.SearchVideoRewardRequest;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.lord.utils.render.ScaleRenderViewFactory;
import com.lansarix.lord.utils.videocache.VideoCacheManager;
import com.lansarix.lord.widget.NineVideoController;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * synopsis: 推荐模块的视频播放页面
 */

@Route(path = "/app/search_video_activity", name = "\u63a8\u8350\u641c\u7d22\u6a21\u5757\u89c6\u9891\u64ad\u653e\u9875\u9762")
public class SearchVideoActivity extends BaseDataBindingActivity<SearchVideoRewardRequest, ActivitySearchVideoBinding> implements View.OnLongClickListener {
    /**
     * Assigned from the binding in `initVideoPlayer`, so it stays null until `initViews` has run;
     * the lifecycle methods check for that.
     */
    private VideoView videoView;

    /**
     * Parsed once in `initViews` and then read and mutated by every handler, reward update and
     * comment event.
     */
    private SearchVideoBean searchVideo;

    /**
     * Set to -1 until `getPosition` first reads the intent extra.
     */
    private int position = -1;

    /**
     * 显示更多操作弹框
     */
    private void showMoreDialog() {
        // The dialog gets the current bean, and each callback below acts on the same `searchVideo`
        // instance.
        StatusMoreDialog moreDialog = new StatusMoreDialog(this, searchVideo);
        moreDialog.setListener(new StatusMoreDialog.StatusMoreListener() {


            @Override
            public void onCollect() {
                // Fetches share data for this status and, on success only, shares to WeChat
                // friends; failures are silently ignored.
                presenter.fetchShareInfo(String.valueOf(searchVideo.getStatusInfoId()), 1, 1, new ShareInfoCallback() {
                    @Override
                    public void onFailure(String result) {

                    }

                    @Override
                    public void onSuccess(ShareInfoBean result) {
                        shareToPlatform(Wechat.NAME, result);
                    }

                });
            }

            @Override
            public void onHide() {

            }

            @Override
            public void onForward() {
                // Same fetch as `onCollect`, with a different third argument, but the result goes
                // to WeChat Moments.
                presenter.fetchShareInfo(String.valueOf(searchVideo.getStatusInfoId()), 1, 2, new ShareInfoCallback() {
                    @Override
                    public void onFailure(String result) {

                    }

                    @Override
                    public void onSuccess(ShareInfoBean result) {
                        shareToPlatform(WechatMoments.NAME, result);
                    }

                });
            }


            @Override
            public void onBlock() {
                // Opens the report screen with the status id, author nickname and description
                // taken from the bean.
                ActivityRouter.openReportState(getUIContext(), String.valueOf(searchVideo.getStatusInfoId()), searchVideo.getNickname(), searchVideo.getDescribe(), 1);
            }


            @Override
            public void onComplain() {

            }
        });
        moreDialog.show();
    }

    /**
     * 配置视频控制器
     */
    private void setupVideoController() {
        // The cover component shows the video's cover image in its thumb view until playback
        // starts; black is used both while loading and on a load error.
        PrepareView coverComponent = new PrepareView(this);
        ImageView thumb = (ImageView) coverComponent.findViewById(R.id.thumb);
        thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(android.R.color.black)
                .error(android.R.color.black);
        RequestBuilder<Drawable> thumbnailRequest = Glide.with(this).load(searchVideo.getVideoCoverUrl());
        thumbnailRequest.apply(requestOptions);
        thumbnailRequest.into(thumb);

        com.dueeeke.videocontroller.component.ErrorView errorComponent = new com.dueeeke.videocontroller.component.ErrorView(this);

        com.dueeeke.videocontroller.component.CompleteView completeComponent = new com.dueeeke.videocontroller.component.CompleteView(this);
        BaseVideoController controller = new NineVideoController(this);
        // Cover, completion and error components are attached to the controller before it is
        // handed to the player.
        controller.addControlComponent(coverComponent, completeComponent, errorComponent);
        videoView.setVideoController(controller);

    }

    /**
     * 初始化视频播放器
     */
    private void initVideoPlayer() {
        // The player comes from the layout binding, so this must run after the binding exists,
        // which `initViews` ensures.
        videoView = binding.videoPlayer;
        videoView.setPlayerFactory(IjkPlayerFactory.create());
        videoView.setUrl(searchVideo.getVideoUrl());
        videoView.setLooping(true);
        videoView.setRenderViewFactory(ScaleRenderViewFactory.create());
        setupVideoController();
        // The factory, URL, looping flag, render view and controller are all configured before
        // `start()` begins playback.
        videoView.start();
    }

    /**
     * 钻石打赏
     */
    public void diamondReward(View view) {
        // Shows a rising animation anchored 10dp right and 80dp above the praise view while the
        // reward request is sent.
        AddAnimationPopup popup = new AddAnimationPopup(this);
        popup.showAsDropDown(binding.tvPraise, ScreenUtils2.dp2px(10f), -ScreenUtils2.dp2px(80f));
        // Sends a quick reward of 0 fudou and 1 diamond with scene 2, the diamond-only scene that
        // `updateRewardCounts` handles.
        presenter.saveReward(String.valueOf(searchVideo.getStatusInfoId()), 0, 1, String.valueOf(searchVideo.getUid()), 2);
    }

    //福豆打赏
    public void fudouReward(View view) {
        AddAnimationPopup popup = new AddAnimationPopup(this);
        popup.showAsDropDown(binding.tvAuthor, ScreenUtils2.dp2px(10f), -ScreenUtils2.dp2px(80f));
        // Sends a quick reward of 1 fudou and 0 diamonds with scene 1, the fudou-only scene.
        presenter.saveReward(String.valueOf(searchVideo.getStatusInfoId()), 1, 0, String.valueOf(searchVideo.getUid()), 1);
    }

    //跳转作者详情
    public void goPersonalDetailActivity(View view) {
        ActivityRouter.openPersonalDetailsByUid(this, String.valueOf(searchVideo.getUid()));
    }

    public void onClose(View view) {
        finish();
    }

    public void onComment(View view) {
        // The stored comment count is a string that `Integer.parseInt` converts; a non-numeric
        // value throws `NumberFormatException` here.
        ActivityRouter.openComment(context, String.valueOf(searchVideo.getStatusInfoId()), Integer.parseInt(searchVideo.getTotalCommentNum()), 0);
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentUpdateEvent(CommentUpdateEvent event) {
        // Only event types 0 and 1 change the count, and any other type is ignored.
        switch (event.getType()) {
            case 0:
            case 1:
                // Adds the event's reply count to the stored string count; for example "12" plus 1
                // is stored back as "13".
                int replyNum = Integer.parseInt(searchVideo.getTotalCommentNum()) + event.getReplyNum();
                searchVideo.setTotalCommentNum(String.valueOf(replyNum));
                break;
            default:
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player may never have been created if `initViews` did not run, so it is released
        // only when present.
        if (videoView != null) {
            videoView.release();
        }
        // Cancels any pending cache preload for this video's URL once the screen is gone.
        VideoCacheManager.getInstance(this).removePreloadTask(searchVideo.getVideoUrl());
        System.gc();
    }


    @Override
    public boolean onLongClick(View v) {
        // Asks the presenter for the reward options; returning true marks the long-press as
        // handled, so no click follows it.
        presenter.loadRewardValueList();
        return true;
    }

    public void onMore(View view) {
        showMoreDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback while the screen is hidden, and `onResume` continues it; both skip the
        // call when no player exists yet.
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    public void initViews() {
        // The intent must carry this serializable extra; if it is missing, the next line throws
        // `NullPointerException`.
        ComprehensiveBean comprehensiveBean = (ComprehensiveBean) getIntent().getSerializableExtra("intentkey_comprehensive_bean");
        comprehensiveBean.getRec_product();
        // The bean's object field holds JSON that fastjson maps onto `SearchVideoBean`.
        searchVideo = JSON.parseObject(comprehensiveBean.getObject(), SearchVideoBean.class);
        binding.setSearchVideo(searchVideo);
        initVideoPlayer();
        // Long-press on either reward view opens the full reward selection instead of the one-unit
        // quick reward.
        binding.tvAuthor.setOnLongClickListener(this);
        binding.tvPraise.setOnLongClickListener(this);
    }

    public int getPosition() {
        // Reads the extra lazily and caches it, defaulting to 0 when the intent has none.
        if (position == -1) {
            position = getIntent().getIntExtra("intentkey_position", 0);
        }
        return position;
    }

    @Override
    protected SearchVideoRewardRequest createPresenter() {
        return new SearchVideoRewardRequest(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_video;
    }

    /**
     * 显示打赏弹框
     */
    public void showRewardDialog(RewardValueBean responseObject) {
        RewardPopup rewardPopup = new RewardPopup(this, responseObject);
        // Dims the window to 80% alpha behind the popup, which is centered and raised 20dp.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.8f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        rewardPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, DensityUtils.dp2px(getUIContext(), -20.0F));
        rewardPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                // On dismiss the alpha and dim flag are restored, whatever way the popup closed.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
        rewardPopup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String fuDouSelected, String diamondSelected) {
                // Both amounts non-zero sends one combined request with scene 3, for example "5"
                // and "2" gives (5, 2, scene 3).
                if (!"0".equals(fuDouSelected) && !"0".equals(diamondSelected)) {
                    presenter.saveReward(String.valueOf(searchVideo.getStatusInfoId()), Integer.parseInt(fuDouSelected), Integer.parseInt(diamondSelected), String.valueOf(searchVideo.getUid()), 3);
                } else {
                    //判断福豆额度
                    if (!"0".equals(fuDouSelected)) {
                        // Only fudou chosen, for example "5" and "0", sends (5, 0, scene 1); if
                        // both are "0" nothing is sent.
                        presenter.saveReward(String.valueOf(searchVideo.getStatusInfoId()), Integer.parseInt(fuDouSelected), 0, String.valueOf(searchVideo.getUid()), 1);
                    }
                    //判断钻石额度
                    if (!"0".equals(diamondSelected)) {
                        // Only diamonds chosen sends (0, n, scene 2).
                        presenter.saveReward(String.valueOf(searchVideo.getStatusInfoId()), 0, Integer.parseInt(diamondSelected), String.valueOf(searchVideo.getUid()), 2);
                    }
                }
            }
        });
    }

    public void updateRewardCounts(String rewardResult, int fuDouRewarded, int diamondRewarded, int rewardScene) {
        // Both totals are computed up front, but each is only written for the scenes that include
        // that currency; for example a total of 10 fudou plus 5 in scene 1 becomes 15 while the
        // diamonds stay unchanged.
        long totalFudouNum = searchVideo.getTotalFudouNum() + fuDouRewarded;
        long totalDiamondNum = searchVideo.getTotalDiamondsNum() + diamondRewarded;
        switch (rewardScene) {
            case 1:
                searchVideo.setIsRewardFudou(1);
                searchVideo.setTotalFudouNum(totalFudouNum);
                break;
            case 2:
                searchVideo.setIsRewardDiamonds(1);
                searchVideo.setTotalDiamondsNum(totalDiamondNum);
                break;
            case 3:
                searchVideo.setIsRewardFudou(1);
                searchVideo.setTotalFudouNum(totalFudouNum);
                searchVideo.setIsRewardDiamonds(1);
                searchVideo.setTotalDiamondsNum(totalDiamondNum);
                break;
            default:
        }
        // Posted for every scene, including unknown ones that leave the bean untouched, so
        // listeners get the bean and its list position.
        EventBus.getDefault().post(new RewardVideoEvent(getPosition(), searchVideo));
    }

    private void shareToPlatform(String platName, ShareInfoBean result) {
        // Blank or null title and description become empty strings, and the app's square logo is
        // passed alongside the remote share image.
        ShareContent shareContent = new ShareContent("url",
                TextUtils.isEmpty(result.getShare_title()) ? "" : result.getShare_title(),
                TextUtils.isEmpty(result.getShare_desc()) ? "" : result.getShare_desc(),
                R.drawable.logo_square, result.getShare_image(),
                result.getShare_url(), "");
        // Each outcome (success, error or cancel) shows a toast and logs the same text.
        ShareHelper.share(this, platName, shareContent, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                showToast("\u5206\u4eab\u6210\u529f");
                Log.e(getClass().getName(), "\u5206\u4eab\u6210\u529f");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                showToast("\u5206\u4eab\u5931\u8d25");
                Log.e(getClass().getName(), "\u5206\u4eab\u5931\u8d25");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                showToast("\u5206\u4eab\u53d6\u6d88");
                Log.e(getClass().getName(), "\u5206\u4eab\u53d6\u6d88");
            }
        });

    }
}
