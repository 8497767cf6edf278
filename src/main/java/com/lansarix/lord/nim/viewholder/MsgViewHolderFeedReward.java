/*
 * Renders a chat message about a reward on a feed post: title, a content line, the rewarder's
 * nickname and avatar, up to three media thumbnails, a detail button, an extra reward text line,
 * and diamond and fudou icons. inflateContentView caches the views that bindContentView fills for
 * each message. The attachment's message type decides which text source the content line uses and
 * whether the extra line shows. setMediaInfo and setImageLayout handle the thumbnails and the
 * content's line limit.
 */
package com.lansarix.lord.nim.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.nim.extension.CommentContent;
import com.lansarix.lord.nim.extension.FeedRewardAttachment;
import com.lansarix.lord.nim.extension.FeedRewardAttachmentBean;

import java.util.List;

public class MsgViewHolderFeedReward extends MsgViewHolderBase {

    private int messageType;
    private TextView tvTitle;     // 会话框标题
    private TextView tvContent;     // 会话框内容
    private ImageView ivFudouIcon;        // 是否扣了福豆
    private ImageView ivZuanIcon;        // 是否扣了钻石
    private RelativeLayout rlImgOne;        // 为图片元素
    private RelativeLayout rlImgTwo;
    private RelativeLayout rlImgThree;
    private TextView tvNickName;        //打赏人昵称
    private ImageView ivHead;     // 打赏人头像
    private TextView tvRewardText;     // 打赏额外信息

    public MsgViewHolderFeedReward(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        ivFudouIcon = (ImageView) findViewById(R.id.iv_fudou);
        ivZuanIcon = (ImageView) findViewById(R.id.iv_zuan);
        rlImgOne = (RelativeLayout) findViewById(R.id.rl_img_one);
        rlImgTwo = (RelativeLayout) findViewById(R.id.rl_img_two);
        rlImgThree = (RelativeLayout) findViewById(R.id.rl_img_three);
        tvNickName = (TextView) findViewById(R.id.tv_nickname);
        ivHead = (ImageView) findViewById(R.id.iv_head);
        tvRewardText = (TextView) findViewById(R.id.tv_reward_text);
    }

    /**
     * Shows one slot. The play overlay appears only for media type 2, and the image URL falls back
     * to the poster when the URL is null or empty.
     */
    private void setImageLayout(MediaInfo mediaInfo, View parentLayout, ImageView imageView, ImageView ivPlay) {
        parentLayout.setVisibility(View.VISIBLE);
        ivPlay.setVisibility(mediaInfo.getMediaType() == 2 ? View.VISIBLE : View.GONE);

        String url = TextUtils.isEmpty(mediaInfo.getUrl()) ? mediaInfo.getPoster() : mediaInfo.getUrl();
        ImageBindingAdapters.loadProductImage(imageView, url);
    }

    /**
     * With no media, the image row is hidden and the content may take up to 5 lines. With media,
     * the content is cut to 1 line, all slots are hidden, and then the first min(size, 3) items
     * are filled. A 4-item list shows three thumbnails, and a 1-item list leaves slots two and
     * three hidden.
     */
    private void setMediaInfo(List<MediaInfo> list) {
        if (list == null || list.size() == 0) {
            findViewById(R.id.ll_image).setVisibility(View.GONE);
            tvContent.setMaxLines(5);
        } else {
            findViewById(R.id.ll_image).setVisibility(View.VISIBLE);
            //发布文字内容只有一行
            tvContent.setMaxLines(1);
            // Hiding every slot first clears slots left over from a longer list on a previously
            // bound message.
            rlImgOne.setVisibility(View.GONE);
            rlImgTwo.setVisibility(View.GONE);
            rlImgThree.setVisibility(View.GONE);

            if (list.size() == 1) {
                setImageLayout(list.get(0), rlImgOne, (ImageView) findViewById(R.id.iv_image_one), (ImageView) findViewById(R.id.iv_play_one));
            } else if (list.size() == 2) {
                setImageLayout(list.get(0), rlImgOne, (ImageView) findViewById(R.id.iv_image_one), (ImageView) findViewById(R.id.iv_play_one));
                setImageLayout(list.get(1), rlImgTwo, (ImageView) findViewById(R.id.iv_image_two), (ImageView) findViewById(R.id.iv_play_two));
            } else if (list.size() >= 3) {
                setImageLayout(list.get(0), rlImgOne, (ImageView) findViewById(R.id.iv_image_one), (ImageView) findViewById(R.id.iv_play_one));
                setImageLayout(list.get(1), rlImgTwo, (ImageView) findViewById(R.id.iv_image_two), (ImageView) findViewById(R.id.iv_play_two));
                setImageLayout(list.get(2), rlImgThree, (ImageView) findViewById(R.id.iv_image_three), (ImageView) findViewById(R.id.iv_play_three));
            }
        }
    }

    @Override
    protected void bindContentView() {
        final FeedRewardAttachment attachment = (FeedRewardAttachment) message.getAttachment();
        messageType = attachment.getMessageType();
        FeedRewardAttachmentBean mAttachmentBean = attachment.getFeedRewardAttachmentBean();
        // With no bean the method returns at once, and the views keep whatever an earlier bind put
        // in them.
        if(mAttachmentBean == null ) return ;

        String title = mAttachmentBean.getTitle();
        tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);

        String content;
        // Type 83 takes the content from the bean's own text. Every other type reads it from the
        // nested comment content, which must then be non-null.
        if (messageType == 83) {
            content = mAttachmentBean.getText();
        } else {
            CommentContent mCommentContent = mAttachmentBean.getCommentContent();
            content = mCommentContent.getText();
        }
        tvContent.setText(TextUtils.isEmpty(content) ? "" : content);

        String nickname = mAttachmentBean.getRewardNickname();
        tvNickName.setText(TextUtils.isEmpty(nickname) ? "" : nickname);

        String headUrl = mAttachmentBean.getRewardSelfie();
        ImageBindingAdapters.loadImage(ivHead, headUrl);
        setMediaInfo(mAttachmentBean.getMediaInfoList());
        //点击查看详情
        findViewById(R.id.tv_detail_btn).setOnClickListener(v ->
                ActivityRouter.openFeedDetail(context, mAttachmentBean.getFeedId(), 0, 1, false));
        //发布打赏节点显示额外的文字
        if (messageType == 53) {
            // For type 53, the extra line shows the bean's own text while the content line above
            // comes from the comment content. Other types make the line INVISIBLE, which, unlike
            // GONE, keeps its space in the layout.
            tvRewardText.setVisibility(View.VISIBLE);
            String rewardText = mAttachmentBean.getText();
            tvRewardText.setText(TextUtils.isEmpty(rewardText) ? "" : rewardText);
        } else {
            tvRewardText.setVisibility(View.INVISIBLE);
        }

        // A flag of 0 hides the icon, and any other value, such as 1, shows it. The fudou flag
        // below works the same way.
        if (mAttachmentBean.getIsRewardDiamonds() == 0) {
            ivZuanIcon.setVisibility(View.GONE);
        } else {
            ivZuanIcon.setVisibility(View.VISIBLE);
        }

        if (mAttachmentBean.getIsRewardFudou() == 0) {
            ivFudouIcon.setVisibility(View.GONE);
        } else {
            ivFudouIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.item_msg_feed_reward;
    }
}
