/*
 * Renders a card for content posted in a territory, such as the stories, experiences, demands and
 * comments labelled in the switch, based on the attachment's message type. bindContentView fills
 * the title, the text and up to three media thumbnails. For some types it also fills the author
 * avatar and reward icons. It then wires the detail button to a screen picked by the same type.
 * setMediaInfo decides how many thumbnail slots to show and hands each one to setImageLayout. A
 * missing bean clears the views and removes the button's listener, so a recycled holder shows
 * nothing stale.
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
import com.lansarix.lord.nim.extension.ReleaseTerritoryContentAttachment;
import com.lansarix.lord.nim.extension.ReleaseTerritoryContentBean;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.List;

public class MsgViewHolderReleaseTerritoryContent extends MsgViewHolderBase {


    /**
     * Copied from the attachment on each bind. The detail button's lambda reads this field when
     * tapped, so it sees the type of the message bound last.
     */
    private int messageType;

    private TextView tvContent, tvRewardText, tvNickName;
    private TextView tvTitle;
    private ImageView ivHead, ivZuanIcon, ivFudouIcon;
    private RelativeLayout rlImgOne, rlImgTwo, rlImgThree, layoutReward;

    public MsgViewHolderReleaseTerritoryContent(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.item_msg_release_territory_content;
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
        tvRewardText= findViewById(R.id.tv_reward_text);
        layoutReward= findViewById(R.id.layout_reward);
    }

    @Override
    protected void bindContentView() {
        final ReleaseTerritoryContentAttachment attachment = (ReleaseTerritoryContentAttachment) message.getAttachment();
        messageType = attachment.getMessageType();
        final ReleaseTerritoryContentBean releaseTerritoryContentBean = attachment.getReleaseTerritoryContentBean();
        // With no bean the views are cleared and the detail button does nothing.
        if (null == releaseTerritoryContentBean) {
            tvTitle.setText("");
            tvContent.setText("");
            // Passing null hides the image strip and lets the text use five lines.
            setMediaInfo(null);
            layoutReward.setVisibility(View.GONE);
            findViewById(R.id.tv_detail_btn).setOnClickListener(null);
            return;
        }
        // A null or empty title or text becomes an empty string, so text left from a reused holder
        // is replaced.
        tvTitle.setText(!TextUtils.isEmpty(releaseTerritoryContentBean.getTitle()) ? releaseTerritoryContentBean.getTitle() : "");
        tvContent.setText(!TextUtils.isEmpty(releaseTerritoryContentBean.getText()) ? releaseTerritoryContentBean.getText() : "");
        setMediaInfo(releaseTerritoryContentBean.getMediaInfoList());
        // Types 85, 86, 87 and 96 hide the reward row. Every other type shows the avatar and both
        // reward icons.
        if (messageType == 85 || messageType == 87 || messageType == 86 || messageType == 96) {
            layoutReward.setVisibility(View.GONE);
        } else{
            layoutReward.setVisibility(View.VISIBLE);
            String selfie = releaseTerritoryContentBean.getUserInfo().getSelfie();

            ImageBindingAdapters.loadImage(ivHead, selfie);
            // A flag of 0 hides the icon and any other value shows it. Each icon is set both ways,
            // so recycled visibility is always overwritten.
            if (0 == releaseTerritoryContentBean.getIsRewardDiamond()) {
                ivZuanIcon.setVisibility(View.GONE);
            } else {
                ivZuanIcon.setVisibility(View.VISIBLE);
            }

            if (0 == releaseTerritoryContentBean.getIsRewardFudou()) {
                ivFudouIcon.setVisibility(View.GONE);
            } else {
                ivFudouIcon.setVisibility(View.VISIBLE);
            }
        }

        // A type missing from the switch, for example 93, leaves the button with no effect when
        // tapped.
        findViewById(R.id.tv_detail_btn).setOnClickListener(v -> {
            switch (messageType) {
                case 85://故事
                    ActivityRouter.openStoryDetail(context, releaseTerritoryContentBean.getId());
                    break;
                case 86://经验
                    ActivityRouter.openExpDetail(context, releaseTerritoryContentBean.getId());
                    break;
                case 87://需求
                    // For id 42 the address becomes URL_DEMAND_DETAIL_H5 followed by
                    // ?id=42&fromNative=1.
                    ActivityRouter.openServiceHallH5(context, ApiPath.URL_DEMAND_DETAIL_H5 + "?id="
                            + releaseTerritoryContentBean.getId() + "&fromNative=" + 1);
                    break;
                case 88://领地带话题发故事
                    ActivityRouter.openStoryDetail(context, releaseTerritoryContentBean.getId());
                    break;
                case 89://地标故事
                    ActivityRouter.openStoryDetail(context, releaseTerritoryContentBean.getId());
                    break;
                case 90://房源经验
                    ActivityRouter.openExpDetail(context, releaseTerritoryContentBean.getId());
                    break;
                case 91://资讯
                    ActivityRouter.openDiscussionDetail(context, releaseTerritoryContentBean.getId());
                    break;
                case 92://帖子
                    ActivityRouter.openDiscussionDetail(context, releaseTerritoryContentBean.getId());
                    break;
                // Both types fall through to the same call, which opens the bean's skip URL rather
                // than an id.
                case 95://线索评论
                case 96://新闻评论
                    ActivityRouter.openRecommendDetailH5(context, releaseTerritoryContentBean.getSkipUrl());
                    break;
            }

        });
    }

    /**
     * 设置图片详情
     */
    private void setMediaInfo(List<MediaInfo> mediaInfoList) {
        // With a null or empty list, the image strip is hidden and the text may take up to five
        // lines.
        if (null == mediaInfoList || mediaInfoList.size() == 0) {
            findViewById(R.id.ll_image).setVisibility(View.GONE);
            tvContent.setMaxLines(5);
            return;
        }
        findViewById(R.id.ll_image).setVisibility(View.VISIBLE);
        // When media is present, the text is cut to one line to make room for the thumbnails.
        tvContent.setMaxLines(1);

        // All three slots are hidden first, so a slot shown for an earlier message does not stay
        // visible when this list is shorter.
        rlImgOne.setVisibility(View.GONE);
        rlImgTwo.setVisibility(View.GONE);
        rlImgThree.setVisibility(View.GONE);

        // Each branch fills slots in list order. A list of two fills slots one and two, and a list
        // of five shows only its first three items.
        if (mediaInfoList.size() == 1) {
            setImageLayout(mediaInfoList.get(0), rlImgOne,
                    (ImageView) findViewById(R.id.iv_image_one),
                    (ImageView) findViewById(R.id.iv_play_one));
        } else if (mediaInfoList.size() == 2) {
            setImageLayout(mediaInfoList.get(0), rlImgOne,
                    (ImageView) findViewById(R.id.iv_image_one),
                    (ImageView) findViewById(R.id.iv_play_one));
            setImageLayout(mediaInfoList.get(1), rlImgTwo,
                    (ImageView) findViewById(R.id.iv_image_two),
                    (ImageView) findViewById(R.id.iv_play_two));
        } else if (mediaInfoList.size() >= 3) {
            setImageLayout(mediaInfoList.get(0), rlImgOne,
                    (ImageView) findViewById(R.id.iv_image_one),
                    (ImageView) findViewById(R.id.iv_play_one));
            setImageLayout(mediaInfoList.get(1), rlImgTwo,
                    (ImageView) findViewById(R.id.iv_image_two),
                    (ImageView) findViewById(R.id.iv_play_two));
            setImageLayout(mediaInfoList.get(2), rlImgThree,
                    (ImageView) findViewById(R.id.iv_image_three),
                    (ImageView) findViewById(R.id.iv_play_three));
        }
    }

    /**
     * 加载图片
     */
    private void setImageLayout(MediaInfo mediaInfo, View rlView, ImageView imageView, ImageView playView) {
        rlView.setVisibility(View.VISIBLE);

        // Media type 2 shows the play overlay, and any other type hides it.
        playView.setVisibility(mediaInfo.getMediaType() == 2 ? View.VISIBLE : View.GONE);
        //1.图片 2视频
        final String url = (TextUtils.isEmpty(mediaInfo.getUrl()) ?
                mediaInfo.getPoster() : mediaInfo.getUrl());

        // The url is used when present. An empty url falls back to the poster, so a video item
        // loads its cover image.
        ImageBindingAdapters.loadProductImage(imageView, url);

    }

}
