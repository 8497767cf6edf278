/*
 * Shows a video notice as a top report line and a cover image, with a click that opens the expert
 * video page for the notice's content id. bindContentView takes the NoticeManContentBean from the
 * attachment, sets or clears the top text, and either loads the image URL through loadImage or
 * clears the image view. The click listener is replaced on every bind and removed when the bean is
 * missing.
 */
package com.lansarix.lord.nim.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.ManVideoAdAttachment;
import com.lansarix.lord.nim.extension.NoticeManContentBean;
import com.lansarix.lord.widget.RoundRelativeLayout;

public class MsgViewHolderNoticeManVideo extends MsgViewHolderBase {
    private TextView tvTop;
    private RoundRelativeLayout rlBtnInto;
    private ImageView videoImage;
    private ManVideoAdAttachment attachment;
    /**
     * Replaced on every bind; the click listener captures the bean itself rather than reading this
     * field.
     */
    private NoticeManContentBean bean;

    public MsgViewHolderNoticeManVideo(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.notice_video_man;
    }

    @Override
    protected void inflateContentView() {
        tvTop = findViewById(R.id.tv_top);
        rlBtnInto = findViewById(R.id.rl_btn_into);
        videoImage = findViewById(R.id.iv_image_video);
    }

    /**
     * Loads the URL as a bitmap after passing it through ImageUrlUtils.getImageUrl. The image is
     * center-cropped without animation and shows default_product while loading and on error; an
     * empty URL starts no request.
     */
    private void loadImage(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .centerCrop()
                .placeholder(R.drawable.default_product)
                .error(R.drawable.default_product);
        // Glide.with(context) ties the request to the context's lifecycle, and into(videoImage)
        // replaces any earlier request on that view.
        Glide.with(context)
                .asBitmap()
                .load(ImageUrlUtils.getImageUrl(imageUrl))
                .apply(options)
                .into(videoImage);
    }

    @Override
    protected void bindContentView() {
        // The cast throws ClassCastException if the message carries another attachment type.
        attachment = (ManVideoAdAttachment) message.getAttachment();
        bean = attachment.getNoticeManContentBean();
        if (bean == null) {
            // Removing the listener keeps a recycled row from opening the video bound earlier.
            rlBtnInto.setOnClickListener(null);
            return;
        }
        String topContent = bean.getReport_content();
        if (!TextUtils.isEmpty(topContent)) {
            tvTop.setText(topContent);
        } else {
            tvTop.setText("");
        }
        // With no image URL any earlier request and image on videoImage are cleared.
        String icon = bean.getImg_url();
        if (!TextUtils.isEmpty(icon)) {
            loadImage(icon);
        } else {
            Glide.with(context).clear(videoImage);
        }
        rlBtnInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The content id must be a decimal long string; otherwise parseLong throws
                // NumberFormatException when the card is clicked, not when it is bound.
                ActivityRouter.openExpertnoVideo(context,
                        Long.parseLong(bean.getContent_id()), 0);
            }
        });
    }

}
