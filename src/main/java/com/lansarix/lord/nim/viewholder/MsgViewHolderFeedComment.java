/*
 * Renders a chat message whose attachment describes a comment on a feed post: title, comment text,
 * commenter nickname and avatar, a detail button, and up to three media thumbnails.
 * inflateContentView looks up the views once and caches them in fields, so it has to run before
 * bindContentView, which fills them from the attachment for each message shown. bindContentView
 * passes the media list to setMediaInfo, which uses setImageLayout for each thumbnail slot and
 * also decides how many lines the comment text may take.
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
import com.lansarix.lord.nim.extension.FeedCommentAttachment;
import com.lansarix.lord.nim.extension.FeedCommentAttachmentBean;

import java.util.List;

public class MsgViewHolderFeedComment extends MsgViewHolderBase {

    private int messageType;
    private TextView tvTitle;     // 会话框标题
    private TextView tvContent;     // 会话框内容
    private ImageView ivFudouIcon;        // 是否扣了福豆
    private ImageView ivZuanIcon;        // 是否扣了钻石
    private RelativeLayout rlImgOne;        // 为图片元素
    private RelativeLayout rlImgTwo;
    private RelativeLayout rlImgThree;
    private TextView tvNickName;        //评论人昵称
    private ImageView ivHead;     // 评论人头像
    private TextView tvRewardText;     // 打赏额外信息
    public MsgViewHolderFeedComment(BaseMultiItemFetchLoadAdapter adapter) {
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
     * Fills one thumbnail slot. The slot is made visible, and the play overlay shows only when the
     * media type is 2. The image comes from the URL, or from the poster when the URL is null or
     * empty, since TextUtils.isEmpty covers both.
     */
    private void setImageLayout(MediaInfo mediaInfo, View parentLayout, ImageView imageView, ImageView ivPlay) {
        parentLayout.setVisibility(View.VISIBLE);
        ivPlay.setVisibility(mediaInfo.getMediaType() == 2 ? View.VISIBLE : View.GONE);

        String url = TextUtils.isEmpty(mediaInfo.getUrl()) ? mediaInfo.getPoster() : mediaInfo.getUrl();
        ImageBindingAdapters.loadProductImage(imageView, url);
    }

    /**
     * Chooses between a text-only layout and a text-plus-images layout. With a null or empty list
     * the image row is hidden and the text may run to 5 lines. Otherwise the text is cut to 1 line
     * and the first min(size, 3) items fill slots one to three. For a list of 5, items 4 and 5 are
     * not shown; for a list of 2, slot three stays hidden.
     */
    private void setMediaInfo(List<MediaInfo> list) {
        if (list == null || list.size() == 0) {
            findViewById(R.id.ll_image).setVisibility(View.GONE);
            tvContent.setMaxLines(5);
        } else {
            findViewById(R.id.ll_image).setVisibility(View.VISIBLE);
            //发布文字内容只有一行
            tvContent.setMaxLines(1);
            // All three slots are hidden before filling because the holder is reused across
            // messages. Without this, a slot filled for an earlier, longer list would stay
            // visible.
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
        // The cast assumes this holder only receives messages whose attachment is a
        // FeedCommentAttachment; any other attachment type throws ClassCastException here.
        FeedCommentAttachment attachment = (FeedCommentAttachment) message.getAttachment();
        messageType = attachment.getMessageType();
        FeedCommentAttachmentBean mAttachmentBean = attachment.getFeedCommentAttachmentBean();
        // Without a bean the text views are cleared and the method stops.
        if(mAttachmentBean == null) {
            tvTitle.setText("");
            tvContent.setText("");
            tvNickName.setText("");
            return;
        }

        String title = mAttachmentBean.getTitle();
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("");
        }

        // Text, nickname and avatar all come from the nested comment content, not from the bean
        // itself. That content is read without a null check, so a bean without it fails here.
        CommentContent mCommentContent = mAttachmentBean.getCommentContent();
        String content = mCommentContent.getText();
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        } else {
            tvContent.setText("");
        }

        String nickname = mCommentContent.getNickName();
        if (!TextUtils.isEmpty(nickname)) {
            tvNickName.setText(nickname);
        } else {
            tvNickName.setText("");
        }

        String headUrl = mCommentContent.getSelfie();
        ImageBindingAdapters.loadImage(ivHead, headUrl);
        //点击查看详情
        findViewById(R.id.tv_detail_btn).setOnClickListener(v ->
                ActivityRouter.openFeedDetail(context, mAttachmentBean.getFeedId(), 0,
                        1, false));
        // Media is bound after the text because setMediaInfo also sets the text's maximum line
        // count.
        setMediaInfo(mAttachmentBean.getMediaInfoList());
    }

    @Override
    protected int getContentResId() {
        return R.layout.item_msg_feed_comment;
    }
}
