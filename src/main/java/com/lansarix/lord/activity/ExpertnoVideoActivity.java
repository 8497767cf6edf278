/*
 * Plays one expert article video, loaded by the presenter from the article id in the launching
 * intent. showVideo binds the result, builds the controller and starts looping playback. Click
 * handling then opens the profile, sends fudou or diamond rewards, opens comments, or shows a menu
 * with report and delete. Comment-update events adjust the shown comment total, and reward results
 * raise the matching total before posting an event that carries the list position from the intent.
 * The player follows the activity lifecycle: it pauses, resumes, and is released on destroy.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dueeeke.videocontroller.component.TitleView;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.eventbus.CommentUpdateEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ArticleVideoBean;
import com.lansarix.lord.databinding.ActivityExpertnoVideoBinding;
import com.lansarix.lord.dialog.ExpertInfoDialog;
import com.lansarix.lord.popup.AddAnimationPopup;
import com.lansarix.lord.event.RewardExpertnoContentEvent;
import com.lansarix.lord.presenter.ExpertnoVideoPresenter;
import com.lansarix.lord.utils.DialogManager;
import com.lansarix.lord.widget.NineVideoController;
import com.lansarix.rx.interfaces.ApiPath;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/expertno_video_activity", name = "专家号视频播放")
public class ExpertnoVideoActivity extends BaseDataBindingActivity<ExpertnoVideoPresenter, ActivityExpertnoVideoBinding> implements View.OnClickListener {

    /**
     * Id from the intent, used only to request the video.
     */
    private long articleId;
    /**
     * Position from the intent, sent back in the reward event so a subscriber can match the item.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expertno_video;
    }

    /**
     * Every click reads the bound video before the switch runs, so clicks do nothing until
     * showVideo has set a video.
     */
    @Override
    public void onClick(View view) {
        // A new popup is created on every click, but it is shown only by the two reward branches.
        PopupWindow addAnimationPopup = new AddAnimationPopup(this);
        if (binding.getVideo() == null) {
            return;
        }
        String broadcastId = String.valueOf(binding.getVideo().getId());
        String expertUid = binding.getVideo().getUid();
        switch (view.getId()) {
            case R.id.iv_head2: { //头像
                ActivityRouter.openPersonalDetailsByUid(getApplicationContext(), expertUid);
                break;
            }
            case R.id.tv_dou_num_right: //豆
                // The popup sits below the count view, shifted 10dp right and 80dp up, so it
                // appears over the count.
                addAnimationPopup.showAsDropDown(binding.fudouCount, DensityUtils.dp2px(this, 10.0F), -DensityUtils.dp2px(this, 80.0F));
                // The last argument is 1 here and 2 for diamonds, the same values
                // handleRewardResult uses as rewardType for the fudou and diamond totals.
                presenter.rewardExpertno(0, broadcastId, 1, expertUid, 1);
                break;
            case R.id.tv_zuan_num_right: //钻石
                addAnimationPopup.showAsDropDown(binding.diamondCount, DensityUtils.dp2px(this, 10.0F), -DensityUtils.dp2px(this, 80.0F));
                presenter.rewardExpertno(1, broadcastId, 0, expertUid, 2);
                break;
            case R.id.tv_comment: { //评论
                ArticleVideoBean bean = binding.getVideo();
                if (bean != null) {
                    ActivityRouter.openCommentByPid(context,
                            bean.getId(),
                            Integer.parseInt(bean.getTotalCommentNum()), 1);
                    // The transition is set right after the comment screen is started, so it
                    // slides in from the bottom.
                    overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
                }
                break;
            }
            case R.id.tv_more_right: //举报更多
                ExpertInfoDialog expertInfoDialog = new ExpertInfoDialog(context,  binding.getVideo().getUid());
                expertInfoDialog.setListener(new ExpertInfoDialog.ExpertInfoListener() {
                    @Override
                    public void onTitleClick() {
                        ActivityRouter.openSingleVideoData(ExpertnoVideoActivity.this, binding.getVideo().getId());
                    }

                    @Override
                    public void onMoreClick() {
                        //删除的提示
                        DialogManager.getInstance().showConfirmDialog(context, null, context.getString(R.string.dialog_del_content), context.getResources().getColor(R.color.black), context.getString(R.string.cancel), context.getResources().getColor(R.color.colorPrimaryDark), context.getResources().getString(R.string.confirm), new DialogManager.OnConfirmListener() {
                            @Override
                            public void getConfirm(View v) {
                                // Deletion is requested only after the user confirms; the video id
                                // is read again from the binding at that moment.
                                presenter.deleteExpertno(binding.getVideo().getId());
                            }
                        });
                    }
                    @Override
                    public void onReport() {
                        DialogManager.getInstance().showConfirmDialog(context, null, context.getString(R.string.confirm_report_this_content), context.getResources().getColor(R.color.black), context.getString(R.string.cancel), context.getResources().getColor(R.color.colorPrimaryDark), context.getResources().getString(R.string.confirm), new DialogManager.OnConfirmListener() {
                            @Override
                            public void getConfirm(View v) {
                                //举报
                                presenter.reportExpertno(binding.getVideo().getId());
                            }
                        });

                    }
                });
                expertInfoDialog.show();
                break;
            default:
                break;
        }
    }

    public void onClickProduct(View v) {
        // The product page opens only when both the video and its recommended product are present,
        // with the product id as the pid query value.
        if (binding.getVideo() != null && binding.getVideo().getRecProduct() != null) {
            ActivityRouter.openProductDetailH5(this, ApiPath.URL_PRODUCT_DETAIL_H5 + "?pid=" + binding.getVideo().getRecProduct().getProduct_id());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentUpdateEvent(CommentUpdateEvent event) {
        int type = event.getType();
        // Only event types 0 and 1 change the count. For example, a total of "5" with a reply
        // count of 2 becomes "7". An empty total is left unchanged.
        if ((type == 0) || (type == 1)) {
            ArticleVideoBean bean = binding.getVideo();
            if (bean != null && !TextUtils.isEmpty(bean.getTotalCommentNum())) {
                bean.setTotalCommentNum(String.valueOf(Integer.parseInt(bean.getTotalCommentNum()) + event.getReplyNum()));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released after the base teardown, so it does not outlive the activity.
        binding.videoPlayer.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoPlayer.resume();
    }

    @Override
    public void initViews() {
        // Missing extras default to 0.
        articleId = getIntent().getLongExtra("intentkey_articlevideo_id", 0);
        position = getIntent().getIntExtra("intentkey_position", 0);
        // The video appears once showVideo receives it; until then, clicks return early.
        presenter.loadArticleVideo(articleId);
    }

    public void exitPage() {
        finish();
    }

    public void closePage() {
        finish();
    }

    public void showVideo(ArticleVideoBean video) {
        // A null video is ignored, leaving any earlier binding and playback as they were.
        if (video == null)
            return;
        binding.setVideo(video);
        binding.videoPlayer.setScreenScaleType(0);
        binding.videoPlayer.setUrl(video.getContent());
        // Looping is set before start, so the clip repeats without showing the complete view's end
        // state.
        binding.videoPlayer.setLooping(true);
        //创建控制器
        NineVideoController nineVideoController = new NineVideoController(ExpertnoVideoActivity.this);
        nineVideoController.setImageBg(video.getThumb());
        TitleView titleView = new TitleView(ExpertnoVideoActivity.this);
        com.dueeeke.videocontroller.component.CompleteView completeView = new com.dueeeke.videocontroller.component.CompleteView(ExpertnoVideoActivity.this);
        com.dueeeke.videocontroller.component.ErrorView errorView = new com.dueeeke.videocontroller.component.ErrorView(ExpertnoVideoActivity.this);

        // Title, error and completion views sit on top of the controller that shows the thumbnail
        // as a background.
        nineVideoController.addControlComponent(titleView, errorView, completeView );
        binding.videoPlayer.setVideoController(nineVideoController);
        binding.videoPlayer.start();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.avatar.setOnClickListener(this);
        binding.fudouCount.setOnClickListener(this);
        binding.diamondCount.setOnClickListener(this);
        binding.commentCount.setOnClickListener(this);
        binding.shareText.setOnClickListener(this);
    }

    @Override
    protected ExpertnoVideoPresenter createPresenter() {
        return new ExpertnoVideoPresenter(this);
    }

    /**
     * Reads the bound video and adds the reward to the parsed total. For rewardType 1, a fudou
     * total of "10" with rewardFudou 1 becomes "11" and the user is marked as having rewarded
     * fudou. Type 2 does the same for diamonds. Any other type changes nothing, but the event is
     * still posted.
     */
    public void handleRewardResult(int rewardDiamonds, int rewardFudou, int rewardType) {
        ArticleVideoBean articleVideoBean = binding.getVideo();
        if (rewardType == 1) {
            articleVideoBean.setIsRewardFudou(1);
            articleVideoBean.setTotalFudouNum("" + (Integer.parseInt(articleVideoBean.getTotalFudouNum())
                    + rewardFudou));
            // The video is bound again so the layout shows the new total and reward flag.
            binding.setVideo(articleVideoBean);
        } else if (rewardType == 2) {
            articleVideoBean.setIsRewardDiamonds(1);
            articleVideoBean.setTotalDiamondsNum("" + (Integer.parseInt(articleVideoBean.getTotalDiamondsNum())
                    + rewardDiamonds));
            binding.setVideo(articleVideoBean);
        }

        // The position from the intent goes with the updated bean so a subscriber can update the
        // matching item.
        EventBus.getDefault().post(new RewardExpertnoContentEvent(position, articleVideoBean));
    }
}
