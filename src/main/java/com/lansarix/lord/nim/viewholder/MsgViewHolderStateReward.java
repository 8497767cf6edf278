/*
 * Binds a NIM custom message carrying a StateRewardAttachment into the notice_state_reward card.
 * The attachment's message type and its StateRewardBean decide which text, nickname, avatar, up to
 * three media thumbnails and reward icons appear. The detail button either opens a status detail
 * screen directly or goes through requestVideoDetail, which fetches the article or video record
 * from the server and opens the matching screen. Before a status detail opens, svpnSericeHandler
 * is registered with HandlerSingleton. A later message 100 on it runs changeHandleState, which
 * records isHandle in the message's local extension and saves it through MsgService, using the
 * extension map that isHandler loaded during bind.
 */
package com.lansarix.lord.nim.viewholder;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.http.HttpRequests;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.StateRewardBean;
import com.lansarix.lord.bean.response.ArticleVideoBean;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.nim.extension.CustomAttachmentType;
import com.lansarix.lord.nim.extension.StateRewardAttachment;
import com.lansarix.lord.widget.HandlerSingleton;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgViewHolderStateReward extends MsgViewHolderBase {

    private RelativeLayout rlImgOne;
    private RelativeLayout rlImgTwo;
    private RelativeLayout rlImgThree;
    private ImageView ivFudouIcon;
    private ImageView ivZuanIcon;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvNickName;
    private ImageView ivHead;
    private TextView tvRewardText;
    /**
     * Set on every bind and read again inside the click listener; because the listener is replaced
     * on each bind, this field and the bean the listener captured belong to the same message.
     */
    private int messageType;

    /**
     * Local extension map of the bound message, loaded by isHandler and written back by
     * changeHandleState; after isHandler runs it is never null.
     */
    private Map<String, Object> extension;

    /**
     * Mirrors the isHandle key of the local extension; false when the map or the key is absent.
     */
    private boolean isHandle;

    /**
     * The no-argument Handler uses the Looper of the thread that builds this holder; only what ==
     * 100 is acted on, and any other code is ignored.
     */
    private Handler svpnSericeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    changeHandleState();
                    break;
            }
        }
    };

    public MsgViewHolderStateReward(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Marks the bound message handled: puts true under isHandle, attaches the map as the local
     * extension and persists it with updateIMMessage. It depends on isHandler having filled
     * extension, which bind guarantees because the handler is only registered from a listener set
     * after that call.
     */
    private void changeHandleState() {
        isHandle = true;
        extension.put("isHandle", isHandle);
        message.setLocalExtension(extension);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
    }

    /**
     * A missing local extension becomes a new empty HashMap so changeHandleState can write into
     * it; a missing isHandle key reads as false, and a present value is unboxed as a Boolean.
     */
    private void isHandler() {
        extension = message.getLocalExtension();
        if (extension == null) {
            isHandle = false;
            extension = new HashMap<>();
        } else {
            Object obj = extension.get("isHandle");
            if (obj == null) {
                isHandle = false;
            } else {
                isHandle = (boolean) obj;
            }
        }
    }

    @Override
    protected void inflateContentView() {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        ivFudouIcon = findViewById(R.id.iv_fudou);
        ivZuanIcon = findViewById(R.id.iv_zuan);
        rlImgOne = findViewById(R.id.rl_img_one);
        rlImgTwo = findViewById(R.id.rl_img_two);
        rlImgThree = findViewById(R.id.rl_img_three);
        tvNickName = findViewById(R.id.tv_nickname);
        ivHead = findViewById(R.id.iv_head);
        tvRewardText = findViewById(R.id.tv_reward_text);
    }

    @Override
    protected void bindContentView() {
        StateRewardAttachment attachment = (StateRewardAttachment) message.getAttachment();
        messageType = attachment.getMessageType();
        StateRewardBean stateRewardBean = attachment.getStateRewardBean();
        // With no bean, title and content are cleared and the detail button does nothing.
        if (stateRewardBean == null) {
            tvTitle.setText("");
            tvContent.setText("");
            findViewById(R.id.tv_detail_btn).setOnClickListener(null);
            return;
        }

        // Runs before the click listener is attached, so extension is ready by the time
        // svpnSericeHandler can trigger changeHandleState.
        isHandler();

        tvTitle.setText(!TextUtils.isEmpty(stateRewardBean.getTitle()) ? stateRewardBean.getTitle() : "");
        // Recommend, recommend reply, expert video comment and comment reply messages take
        // content, nickname and avatar from the comment. Each setter runs only for a non-empty
        // string, so an empty value leaves the view's current text in place.
        if ((messageType == CustomAttachmentType.STATE_REWARD_RECOMMEND || messageType == CustomAttachmentType.STATE_REWARD_RECOMMEND_REPLY ||
                messageType == CustomAttachmentType.EXPERT_VIDEO_COMMENT
                || messageType == CustomAttachmentType.EXPERT_VIDEO_COMMENT_REPLY) && stateRewardBean.getCommentContent() != null) {
            String text = stateRewardBean.getCommentContent().getText();
            if (!TextUtils.isEmpty(text)) {
                tvContent.setText(text);
            }
            String nickName = stateRewardBean.getCommentContent().getNickName();
            if (!TextUtils.isEmpty(nickName)) {
                tvNickName.setText(nickName);
            }
            ImageBindingAdapters.loadImage(ivHead, stateRewardBean.getCommentContent().getSelfie());
        }
        // For reward messages the content source follows the bean type. Type 1 uses the status
        // feed text, types 2, 3, 5 and 6 the comment text, and type 4 the expert content title.
        // Any other type leaves tvContent untouched. Nickname and avatar then come from the
        // rewarder fields, so a type 4 bean with a title shows that title above the rewarder's
        // name.
        if (messageType == CustomAttachmentType.STATE_REWARD_TYPE) {
            if (stateRewardBean.getType() == 1) {
                if (stateRewardBean.getStatusFeedContent() != null) {
                    String text = stateRewardBean.getStatusFeedContent().getText();
                    if (!TextUtils.isEmpty(text)) {
                        tvContent.setText(text);
                    }
                }
            } else if (stateRewardBean.getType() == 2 || stateRewardBean.getType() == 3
                    || stateRewardBean.getType() == 5 || stateRewardBean.getType() == 6) {
                if (stateRewardBean.getCommentContent() != null) {
                    String text = stateRewardBean.getCommentContent().getText();
                    if (!TextUtils.isEmpty(text)) {
                        tvContent.setText(text);
                    }
                }
            } else if (stateRewardBean.getType() == 4) {
                if (stateRewardBean.getExpertContent() != null) {
                    String title = stateRewardBean.getExpertContent().getTitle();
                    if (!TextUtils.isEmpty(title)) {
                        tvContent.setText(title);
                    }
                }
            }

            String nickName = stateRewardBean.getRewardNickname();
            if (!TextUtils.isEmpty(nickName)) {
                tvNickName.setText(nickName);
            }
            ImageBindingAdapters.loadImage(ivHead, stateRewardBean.getRewardSelfie());
        }
        // The media row depends only on whether status feed content exists, not on the message
        // type; without it the row is hidden and content may span 5 lines.
        if (stateRewardBean.getStatusFeedContent() != null) {
            List<MediaInfo> mediaInfoList = stateRewardBean.getStatusFeedContent().getMediaInfoList();
            setMediaInfo(mediaInfoList);
        } else {
            findViewById(R.id.ll_image).setVisibility(View.GONE);
            tvContent.setMaxLines(5);
        }

        // Only reward messages show the reward line; other types use INVISIBLE, which keeps the
        // line's space in the layout instead of collapsing it.
        if (messageType == CustomAttachmentType.STATE_REWARD_TYPE) {
            tvRewardText.setVisibility(View.VISIBLE);
            String text = stateRewardBean.getText();
            if (!TextUtils.isEmpty(text)) {
                tvRewardText.setText(text);
            }
        } else {
            tvRewardText.setVisibility(View.INVISIBLE);
        }

        // Each reward icon shows for any non-zero flag, e.g. isRewardDiamonds 1 with isRewardFudou
        // 0 shows ivZuanIcon and hides ivFudouIcon.
        if (stateRewardBean.getIsRewardDiamonds() == 0) {
            ivZuanIcon.setVisibility(View.GONE);
        } else {
            ivZuanIcon.setVisibility(View.VISIBLE);
        }

        if (stateRewardBean.getIsRewardFudou() == 0) {
            ivFudouIcon.setVisibility(View.GONE);
        } else {
            ivFudouIcon.setVisibility(View.VISIBLE);
        }


        // Reward types 1 to 3 and recommend messages open the status detail for pid after
        // registering the handler, so a later message 100 marks this message handled. Reward types
        // 4 to 6 and expert video comments parse pid as a long and go through requestVideoDetail.
        // Every other combination does nothing.
        findViewById(R.id.tv_detail_btn).setOnClickListener(v -> {
            if (messageType == CustomAttachmentType.STATE_REWARD_TYPE) {
                if (stateRewardBean.getType() == 1 || stateRewardBean.getType() == 2
                        || stateRewardBean.getType() == 3) {
                    HandlerSingleton.getInstance().setHandler(svpnSericeHandler);
                    ActivityRouter.openStatusDetail(context, stateRewardBean.getPid(), -1, false);
                } else {
                    if (stateRewardBean.getType() == 4 || stateRewardBean.getType() == 5
                            || stateRewardBean.getType() == 6) {
                        requestVideoDetail(Long.parseLong(stateRewardBean.getPid()));
                    }
                }
            } else if (messageType == CustomAttachmentType.STATE_REWARD_RECOMMEND
                    || messageType == CustomAttachmentType.STATE_REWARD_RECOMMEND_REPLY) {
                HandlerSingleton.getInstance().setHandler(svpnSericeHandler);
                ActivityRouter.openStatusDetail(context, stateRewardBean.getPid(), -1, false);
            } else if (messageType == CustomAttachmentType.EXPERT_VIDEO_COMMENT
                    || messageType == CustomAttachmentType.EXPERT_VIDEO_COMMENT_REPLY) {
                requestVideoDetail(Long.parseLong(stateRewardBean.getPid()));
            }
        });
    }

    /**
     * Fetches the record for content_id without a loading dialog or success message. The response
     * data is a JSON string parsed into ArticleVideoBean. Type 1 opens the article H5 page, type 2
     * opens the video page with 0 as the last argument, and any other type opens nothing. Failures
     * only reach the base observer's handling.
     */
    public void requestVideoDetail(long id) {
        HttpRequests.get2("expertArticleVideo/v2/selectExpertArticleVideo",
                new BaseObserver<BaseResponse<String>>(null) {

                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int status, String message) {
                        super.onDataFailure(response, status, message);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        ArticleVideoBean videoBean = JSON.parseObject(response.getData(), ArticleVideoBean.class);
                        if (videoBean.getType() == 1) {
                            ActivityRouter.openExpertnoArticleH5(MsgViewHolderStateReward.this.context, videoBean.getId());
                        } else if (videoBean.getType() == 2) {
                            ActivityRouter.openExpertnoVideo(MsgViewHolderStateReward.this.context, videoBean.getId(), 0);
                        }
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return false;
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }
                },
                new Param("content_id", id)
        );
    }

    /**
     * Shows one thumbnail slot, with the play icon only for mediaType 2. The image falls back to
     * the poster when the url is empty, so a video with an empty url loads its poster.
     */
    private void setImageLayout(MediaInfo mediaInfo, View layout, ImageView ivImage, ImageView ivPlay) {
        layout.setVisibility(View.VISIBLE);
        ivPlay.setVisibility(mediaInfo.getMediaType() == 2 ? View.VISIBLE : View.GONE);
        String url = !TextUtils.isEmpty(mediaInfo.getUrl()) ? mediaInfo.getUrl() : mediaInfo.getPoster();
        ImageBindingAdapters.loadProductImage(ivImage, url);
    }

    /**
     * A null or empty list hides the image row and lets content span 5 lines. Otherwise all three
     * slots are reset to GONE first, since a reused card may still show slots from an earlier
     * message. The first min(size, 3) entries then fill the slots in order, so a list of 5 shows
     * items 0 to 2 and content is cut to 1 line.
     */
    private void setMediaInfo(List<MediaInfo> mediaInfoList) {
        if (mediaInfoList == null || mediaInfoList.size() == 0) {
            findViewById(R.id.ll_image).setVisibility(View.GONE);
            tvContent.setMaxLines(5);
            return;
        }

        findViewById(R.id.ll_image).setVisibility(View.VISIBLE);
        tvContent.setMaxLines(1);
        rlImgOne.setVisibility(View.GONE);
        rlImgTwo.setVisibility(View.GONE);
        rlImgThree.setVisibility(View.GONE);

        if (mediaInfoList.size() == 1) {
            setImageLayout(mediaInfoList.get(0), rlImgOne, findViewById(R.id.iv_image_one),
                    findViewById(R.id.iv_play_one));
        } else if (mediaInfoList.size() == 2) {
            setImageLayout(mediaInfoList.get(0), rlImgOne, findViewById(R.id.iv_image_one),
                    findViewById(R.id.iv_play_one));
            setImageLayout(mediaInfoList.get(1), rlImgTwo, findViewById(R.id.iv_image_two),
                    findViewById(R.id.iv_play_two));
        } else if (mediaInfoList.size() >= 3) {
            setImageLayout(mediaInfoList.get(0), rlImgOne, findViewById(R.id.iv_image_one),
                    findViewById(R.id.iv_play_one));
            setImageLayout(mediaInfoList.get(1), rlImgTwo, findViewById(R.id.iv_image_two),
                    findViewById(R.id.iv_play_two));
            setImageLayout(mediaInfoList.get(2), rlImgThree, findViewById(R.id.iv_image_three),
                    findViewById(R.id.iv_play_three));
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.notice_state_reward;
    }
}
