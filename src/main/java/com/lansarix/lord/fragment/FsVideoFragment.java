/*
 * Shows one feed video page. initView reads the video URL and a serialized feed bean from the
 * arguments, binds the bean's user, permission, statistics and content objects into the layout,
 * and sets up a looping player with a poster controller. The visibility and lifecycle callbacks
 * start, pause and release that player. Taps go through onClick to the presenter for comments,
 * rewards, sharing, deletion, reporting and content edits. Results come back through public
 * methods such as onCommentPosted, applyReward, updateContent and notifyFsDeleted, which change
 * the same feedBean and refresh views from it.
 */
package com.lansarix.lord.fragment;

import com.lansarix.common.utils.KeyboardUtils;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dueeeke.videoplayer.player.VideoView;
import com.netease.nim.uikit.business.session.emoji.StickerItem;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.interfaces.ShareInfoCallback;
import com.lansarix.common.utils.LoginChecker;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.UserBasic;
import com.lansarix.lord.bean.response.CommentBean;
import com.lansarix.lord.bean.response.FsFeedForScreenResponse;
import com.lansarix.lord.bean.response.OperationPermissionBasic;
import com.lansarix.lord.bean.response.StatisticsBasic;
import com.lansarix.lord.databinding.FmVideoBinding;
import com.lansarix.lord.dialog.BaseBottomDialog;
import com.lansarix.lord.dialog.ShareDialog;
import com.lansarix.lord.event.DeleteFsInPageActivityEvent;
import com.lansarix.lord.event.FinishFsPageActivityEvent;
import com.lansarix.lord.presenter.FsVideoPresenter;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.lord.widget.PosterVideoController;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import video.player.controller.component.VideoCompleteView;
import video.player.controller.component.VideoControlView;
import video.player.controller.component.VideoTitleView;

public class FsVideoFragment extends BaseDataBindingFragment<FsVideoPresenter, FmVideoBinding> implements View.OnClickListener {

    /**
     * Video address read from the "URL" argument in initView and handed to the player.
     */
    private String url;

    /**
     * Feed item from the "FSFEEDBEAN" argument. It supplies the status, content and user ids for
     * every request and is updated in place by the result callbacks, so the bound views can be
     * refreshed from it.
     */
    private FsFeedForScreenResponse.FsFeedBean feedBean;

    /**
     * Replaced with a new instance on each showMoreDialog call.
     */
    private ShareDialog shareDialog;

    /**
     * Makes the given icon visible and runs a move and a fade on it together: it slides from 20 to
     * 110 pixels above its place, rising 90 pixels, while its alpha drops from 1 to 0. applyReward
     * uses it to float a reward icon upward.
     */
    private void playFloatAnimation(final ImageView anianmView) {
        anianmView.setVisibility(View.VISIBLE);
        AnimationSet animationSet = new AnimationSet(true);
        //平移动画
        TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, -20f, -110f);
        //透明度动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        translateAnimation.setRepeatCount(0);
        alphaAnimation.setRepeatCount(0);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        // A duration set on the set applies to both child animations, so each pass of the rise and
        // fade takes 200 ms.
        animationSet.setDuration(200);
        animationSet.setRepeatMode(Animation.RESTART);
        animationSet.setRepeatCount(Animation.INFINITE);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the icon again when the set ends, undoing the VISIBLE set at the start.
                anianmView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        anianmView.startAnimation(animationSet);
    }


    /**
     * Comment input sheet. Each showCommentDialog call that passes the showing check builds a new
     * one, and setStickerList and onCommentPosted act on whichever instance is current.
     */
    private BaseBottomDialog commentDialog;

    /**
     * Pauses only when the player reports state 3, so a player that is preparing or already paused
     * is left as it is.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        Log.e("sssss", "onFragmentStopLazy: =====" + this.getTag() );
        // 3: playing
        if (binding.videoPlayer.getCurrentPlayState() == 3) {
            binding.videoPlayer.pause();
        }
    }


    @Override
    protected void onPaused() {
        super.onPaused();
        Log.e("sssss", "onPauseLazy:====== " + this.getTag());
        // Unlike onInvisible, this pauses without checking the play state.
        binding.videoPlayer.pause();
    }

    @Override
    protected void onResumed() {
        super.onResumed();

    }

    @Override
    protected FsVideoPresenter createPresenter() {
        return new FsVideoPresenter(this);
    }

    /**
     * Receives stickers after showCommentDialog asks the presenter to load them; nothing happens
     * if no dialog has been created yet.
     */
    public void setStickerList(List<StickerItem> stickers) {
        if (commentDialog != null){
            commentDialog.setStickers(stickers);
        }

    }

    public void onTagsSelected(List<String> tags, String uniqueCodes) {
    }

    public boolean isCommentDialogShowing() {
        // False before the first dialog is created.
        return commentDialog != null && commentDialog.isShowing();
    }

    @Override
    public void loadData() {
    }

    public void onCommentClick() {
        showCommentDialog();
    }

    /**
     * Posts two events: one that asks the page activity to finish, and one that carries this
     * fragment's tag so a receiver can tell which page's item was deleted.
     */
    public void notifyFsDeleted() {
        EventBus.getDefault().post(new FinishFsPageActivityEvent());
        EventBus.getDefault().post(new DeleteFsInPageActivityEvent(getTag()));
    }

    /**
     * Closes the input sheet and adds one to the comment count, with zero as the start: 0 becomes
     * 1, and 7 becomes 8. The new count is written as text into statusText.
     */
    public void onCommentPosted(CommentBean commentBean) {
        if (isCommentDialogShowing()) {
            commentDialog.dismiss();
        }
        feedBean.getStatistics().setCommentNumber(feedBean.getStatistics().getCommentNumber() != 0 ? feedBean.getStatistics().getCommentNumber() + 1 : 1);
        binding.statusText.setText(feedBean.getStatistics().getCommentNumber() + "");
    }

    /**
     * Opens the comment sheet unless one is already showing, so repeated taps do not stack
     * dialogs.
     */
    public void showCommentDialog() {
        if (isCommentDialogShowing()) {
            return;
        }
        commentDialog = new BaseBottomDialog(getActivity(), new BaseBottomDialog.SendListener() {
            @Override
            public void onSendComment(String msg) {
                if (feedBean != null) {
                    // Marks the dialog busy before the request. When feedBean is null, the message
                    // is dropped and no request is sent.
                    commentDialog.setSending(true);
                    // The comment request is keyed by the feed author's uid, turned into a string.
                    presenter.sendComment(feedBean.getUserInfo().getUid() + "", msg);
                }
            }

            @Override
            public void onInputChanged(String msg) {
            }

        });

        commentDialog.setCommentInputListener(new BaseBottomDialog.CommentInputListener() {
            @Override
            public void onInput(String type, String textStr) {
                // Forwards every input event, with its type string, to the presenter.
                presenter.handleCommentInput(type,textStr);
            }
        });

        // Sticker loading starts before the sheet is shown; the result arrives through
        // setStickerList.
        presenter.loadStickers();

        commentDialog.show();
    }


    /**
     * Adds the given amounts to the feed totals and marks the reward kind as given, chosen by
     * manualType. A value of 1 floats playIcon and updates the fudou total only, 2 floats
     * followIcon and updates the diamond total only, and 3 does both. Any other value changes
     * nothing but still rebinds. The passed values are increments: with a stored fudou total of
     * 100 and totalFudouRewardNumber 20, the value 120 is stored.
     */
    public void applyReward(int curFudouNum, int siReward, int manualType, boolean isReward, long totalFudouRewardNumber) {
       totalFudouRewardNumber = feedBean.getStatistics().getTotalFudouRewardNumber() + totalFudouRewardNumber;
       siReward = feedBean.getStatistics().getTotalDiamondRewardNumber()+siReward;
        if (manualType == 3) {
            playFloatAnimation(binding.playIcon);
            playFloatAnimation(binding.followIcon);
            feedBean.getOperationPermission().setIsRewardFudou(1);
            feedBean.getStatistics().setTotalFudouRewardNumber(totalFudouRewardNumber);
            feedBean.getOperationPermission().setIsRewardDiamonds(1);
            feedBean.getStatistics().setTotalDiamondRewardNumber(siReward);
        } else if (manualType == 2) {
            playFloatAnimation(binding.followIcon);
            feedBean.getOperationPermission().setIsRewardDiamonds(1);
            feedBean.getStatistics().setTotalDiamondRewardNumber(siReward);
        } else if (manualType == 1) {
            playFloatAnimation(binding.playIcon);
            feedBean.getOperationPermission().setIsRewardFudou(1);
            feedBean.getStatistics().setTotalFudouRewardNumber(totalFudouRewardNumber);
        }
        // Rebinding all four objects makes the data-bound views pick up the changed flags and
        // totals.
        binding.setUser(feedBean.getUserInfo());
        binding.setPermission(feedBean.getOperationPermission());
        binding.setStatistics(feedBean.getStatistics());
        binding.setFeedContent(feedBean.getContentInfo());
    }

    public void onRequestFailed() {

    }

    /**
     * Builds a new share sheet for the current feed. Each share option requests share info for the
     * feed's status id with a fixed 1 and a code per platform (Wechat 1, moments 2, Weibo 3, QQ 4,
     * QZone 5, Dingding 6), then shares to that platform on success. The failure callbacks do
     * nothing.
     */
    public void showMoreDialog() {
        shareDialog = new ShareDialog(activity,feedBean);
        shareDialog.setListener(new ShareDialog.ShareDialogListener() {

            @Override
            public void onShareQZone() {
                presenter.requestShareInfo(feedBean.getContentInfo().getStatusId() + "", 1, 5, new ShareInfoCallback() {
                    @Override
                    public void onSuccess(ShareInfoBean shareInfo) {
                        shareTo(QZone.NAME, shareInfo);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
            }

            @Override
            public void onShareQQ() {
                presenter.requestShareInfo(feedBean.getContentInfo().getStatusId() + "", 1, 4, new ShareInfoCallback() {
                    @Override
                    public void onSuccess(ShareInfoBean shareInfo) {
                        shareTo(QQ.NAME, shareInfo);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
            }

            @Override
            public void onShareWeibo() {
                presenter.requestShareInfo(feedBean.getContentInfo().getStatusId() + "", 1, 3, new ShareInfoCallback() {
                    @Override
                    public void onSuccess(ShareInfoBean shareInfo) {
                        shareTo(SinaWeibo.NAME, shareInfo);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
            }

            @Override
            public void onShareDingding() {
                presenter.requestShareInfo(feedBean.getContentInfo().getStatusId() + "", 1, 6, new ShareInfoCallback() {
                    @Override
                    public void onSuccess(ShareInfoBean shareInfo) {

                        shareTo(Dingding.NAME, shareInfo);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
            }

            @Override
            public void onShareWechat() {
                presenter.requestShareInfo(feedBean.getContentInfo().getStatusId() + "", 1, 1, new ShareInfoCallback() {
                    @Override
                    public void onSuccess(ShareInfoBean shareInfo) {
                        shareTo(Wechat.NAME, shareInfo);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
            }

            @Override
            public void onShareWechatMoments() {
                presenter.requestShareInfo(feedBean.getContentInfo().getStatusId() + "", 1, 2, new ShareInfoCallback() {
                    @Override
                    public void onSuccess(ShareInfoBean shareInfo) {
                        shareTo(WechatMoments.NAME, shareInfo);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
            }

            @Override
            public void onDelete() {
                // Delete and report pass the content id, whereas the share requests pass the
                // status id.
                presenter.deleteFs(feedBean.getContentInfo().getId());
            }

            @Override
            public void onReport() {
                presenter.reportFs(feedBean.getContentInfo().getId());
            }

            @Override
            public void onCopyLink() {

            }

            @Override
            public void onCancel() {

            }
        });
        shareDialog.show();
    }
    /**
     * Applies an edited description. It hides the keyboard, stores the text on the content bean
     * with the modified flag set to 1, swaps the edit footer back for the action bar, hides
     * likeCountText and shows the new text in commentCountText.
     */
    public void updateContent(String contentStr) {
        KeyboardUtils.hideKeyboard(getActivity());
        feedBean.getContentInfo().setContent(contentStr);
        feedBean.getContentInfo().setModifyContent(1);
        binding.footerLayout.setVisibility(View.GONE);
        binding.actionBar.setVisibility(View.VISIBLE);
        binding.likeCountText.setVisibility(View.GONE);
        binding.commentCountText.setText(contentStr);
    }



    /**
     * Picks the action by view id. The head, comment, more and edit cases read their ids from
     * feedBean.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_head:
                NavigationUtils.toUserHome(this.activity, feedBean.getUserInfo().getUid() + "");
                break;
            case R.id.video_comment:
                // Comments are requested from the presenter by status id; this case does not open
                // the sheet itself.
                presenter.requestComments(feedBean.getContentInfo().getStatusId() + "");
                break;
            case R.id.rl_dou_num_right:
            case R.id.tv_dou_num_right:
                if (feedBean != null) {
                    // The two reward actions differ only in the second and third arguments (1, 0
                    // here; 0, 1 below) and in the type code (1 here; 2 below).
                    presenter.reward(feedBean.getContentInfo().getStatusId() + "", 1, 0, feedBean.getUserInfo().getUid() + "", 1, true);
                }
                break;
            case R.id.rl_zuan_num_right:
            case R.id.tv_zuan_num_right:
                if (feedBean != null) {
                    presenter.reward(feedBean.getContentInfo().getStatusId() + "", 0, 1, feedBean.getUserInfo().getUid() + "", 2, true);
                }
                break;
            case R.id.tv_more_right:
                // 更多
                if (feedBean != null && LoginChecker.checkLogin(getActivity())) {
                    // Opens the share sheet only when the feed exists and the login check passes.
                    showMoreDialog();
                }
                break;
            case R.id.tvChangeContent:
                // Enters edit mode: it hides the action bar, shows the footer input filled with
                // the current description and puts the cursor at its end.
                binding.actionBar.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.VISIBLE);
                binding.commentInput.setText(feedBean.getContentInfo().getContent());
                binding.commentInput.setSelection(feedBean.getContentInfo().getContent().length());
                binding.commentInput.setFocusable(true);
                break;
            case R.id.tvPublish:
                // A description that is empty after trimming gets a toast, and no request is sent.
                if (TextUtils.isEmpty(binding.commentInput.getText().toString().trim())) {
                    Toast.makeText(activity, activity.getString(R.string.status_edit_describe), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sends the trimmed text together with the content id as a string.
                presenter.modifyContent(binding.commentInput.getText().toString().trim(), feedBean.getContentInfo().getId() + "", true, 1);
                break;

        }
    }

    /**
     * Sends taps on these views to onClick, which picks the action by view id.
     */
    private void bindClickListeners() {
        binding.commentLayout.setOnClickListener(this);
        binding.nameText.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.shareLayout.setOnClickListener(this);
        binding.durationText.setOnClickListener(this);
        binding.statusText.setOnClickListener(this);
        binding.descriptionText.setOnClickListener(this);
        binding.likeCountText.setOnClickListener(this);
        binding.playCountText.setOnClickListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 分享到所选择的平台
     *
     * @param plateform  选中的平台
     * @param shareInfo 分享的请求信息
     */
    private void shareTo(String plateform, ShareInfoBean shareInfo) {
        // Uses empty strings for a missing title or description, the square logo as the local
        // image, and the image and link from the server. The platform callbacks only log the
        // outcome.
        ShareContent sp = null;
        sp = new ShareContent("url", !TextUtils.isEmpty(shareInfo.getShare_title()) ? shareInfo.getShare_title() : "", !TextUtils.isEmpty(shareInfo.getShare_desc()) ? shareInfo.getShare_desc() : "",
                R.drawable.logo_square, shareInfo.getShare_image(), shareInfo.getShare_url(), "");
        ShareHelper.share(getUIContext(), plateform, sp, new PlatformActionListener() {
            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                Log.e(getClass().getName(), "分享成功");
            }

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                Log.e(getClass().getName(), "分享失败");

            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
                Log.e(getClass().getName(), "分享取消");
            }
        });
    }

    @Override
    protected void onReleaseData() {
        super.onReleaseData();
        // Releases the player when the fragment's data is released.
        binding.videoPlayer.release();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        Log.e("sssss", "onFragmentStartLazy:====== " + this.getTag());
        // Returns early if the binding has no player view.
        if (binding.videoPlayer == null) {
            return;
        }
        // Starts playback each time the page becomes visible, pairing with the pause in
        // onInvisible.
        binding.videoPlayer.start();
    }

    @Override
    protected void initView(View view) {
       // The feed bean is required; without one, the method returns before the player and click
       // listeners are set up.
       url = getArguments().getString("URL");
       feedBean = (FsFeedForScreenResponse.FsFeedBean) getArguments().getSerializable("FSFEEDBEAN");
        if (feedBean == null){
            return;
        }
        FsFeedForScreenResponse.FsFeedBean.FsFeedContentInfo contentInfo = feedBean.getContentInfo();
        OperationPermissionBasic permissionBasic = feedBean.getOperationPermission();
        UserBasic userBasic = feedBean.getUserInfo();
        StatisticsBasic statistics = feedBean.getStatistics();
        binding.setUser(userBasic);
        binding.setPermission(permissionBasic);
        binding.setStatistics(statistics);
        binding.setFeedContent(contentInfo);
        // Followed is true exactly when the feed author's uid, compared as a string, equals the
        // signed-in uid.
        binding.setFollowed(String.valueOf(userBasic.getUid()).equals(UserManager.selectUid()));
        binding.nicknameView.setNicknameVisibility(View.GONE);
        // 0: default scale
        binding.videoPlayer.setScreenScaleType(0);
        binding.videoPlayer.setUrl(url);
        // Looping replays the video after it ends, so the complete state is not left showing.
        binding.videoPlayer.setLooping(true);

        //创建控制器
        PosterVideoController controller = new PosterVideoController(getActivity());
        //创建标题栏
        VideoTitleView titleView = new VideoTitleView(getActivity());
        //创建完成控制器
        VideoCompleteView completeView = new VideoCompleteView(getActivity());
        VideoControlView vodControlView = new VideoControlView(getActivity());
        // The controller shows the title bar, the playback controls and the completion view. Its
        // poster is the first media item's poster, so the media list must not be empty.
        controller.addControlComponent(titleView, vodControlView,completeView);
        //设置预览图
        controller.setImageBg(contentInfo.getMediaInfoList().get(0).getPoster());

        binding.videoPlayer.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
            }
        });

        binding.videoPlayer.setVideoController(controller);
        // Listeners are attached last, so the early return above leaves the page without click
        // handling.
        bindClickListeners();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_video;
    }
}
