/*
 * Renders a custom chat message made of text plus an optional picture or video poster.
 * bindContentView reads the bean from the message attachment, clears the image, play icon and
 * click listeners left by a previous message, then fills in the text and starts the loads. The
 * picture and the poster share one ImageView through loadImage, which downloads a bitmap and sizes
 * the view from it within a fixed cap. Tapping the picture opens an image preview dialog, and
 * tapping the row opens the video in the media preview.
 */
package com.lansarix.lord.nim.viewholder;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.dialog.ImagePreviewDialog;
import com.lansarix.lord.nim.extension.AddTerritoryResidentAttachment;
import com.lansarix.lord.nim.extension.AddTerritoryResidentBean;

import java.util.ArrayList;

/**
 * @desc 加领地居民
 */
public class MsgViewHolderAddTerritoryResident extends MsgViewHolderBase {

    private TextView contentText;
    private ImageView contentImg;
    private ImageView ivPlay;
    /**
     * Root row of the item. Only the video case gives it a click listener, so the whole row opens
     * the video; each bind clears it first.
     */
    private LinearLayout llRoot;

    private RelativeLayout rlMedia;

    public MsgViewHolderAddTerritoryResident(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Loads through a SimpleTarget rather than straight into the view, so the decoded bitmap's own
     * size can drive the layout params. An empty url loads the default drawable itself; any other
     * url is first resolved with ImageUrlUtils.
     */
    private void loadImage(String url, ImageView imageview) {
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.default_product).error(R.drawable.default_product);
        com.bumptech.glide.Glide.with(context).asBitmap().load(TextUtils.isEmpty(url) ? R.drawable.default_product : ImageUrlUtils.getImageUrl(url)).apply(options).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Each side is capped on its own, so the aspect ratio can change: at a density of
                // 3 the caps are 555 by 930 px, and a 600 by 200 px bitmap is shown at 555 by 200.
                int width = resource.getWidth();
                int height = resource.getHeight();
                // 限制图片最大显示尺寸
                if (width > ScreenUtils2.dp2px(context, 185f)) {
                    width = ScreenUtils2.dp2px(context, 185f);
                }
                if (height > ScreenUtils2.dp2px(context, 310f)) {
                    height = ScreenUtils2.dp2px(context, 310f);
                }
                // RelativeLayout.LayoutParams only fit when the image's direct parent is a
                // RelativeLayout.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                imageview.setImageBitmap(resource);
                imageview.setLayoutParams(params);
            }
        });
    }


    @Override
    protected void bindContentView() {
        AddTerritoryResidentAttachment attachment = (AddTerritoryResidentAttachment) message.getAttachment();
        AddTerritoryResidentBean addTerritoryResidentBean = attachment.getAddTerritoryResidentBean();
        // With a null bean nothing below runs, so the views keep whatever the holder's previous
        // message set.
        if (addTerritoryResidentBean != null) {
            // 文字
            if (!TextUtils.isEmpty(addTerritoryResidentBean.getContent())) {
                contentText.setText(addTerritoryResidentBean.getContent());
            } else {
                contentText.setText("");
            }
            // Holders are reused for other messages, so without this reset an earlier picture,
            // play icon or listener would carry over when the new bean has no image or video.
            contentImg.setImageDrawable(null);
            contentImg.setOnClickListener(null);
            ivPlay.setVisibility(View.GONE);
            llRoot.setOnClickListener(null);

            if (!TextUtils.isEmpty(addTerritoryResidentBean.getImage())) {
                loadImage(addTerritoryResidentBean.getImage(), contentImg);
                contentImg.setOnClickListener(v ->
                        new ImagePreviewDialog(context, addTerritoryResidentBean.getImage()).show());
            }
            if (!TextUtils.isEmpty(addTerritoryResidentBean.getVideo())) {
                // The video field is a JSON string parsed into MediaInfo. Its poster loads into
                // the same contentImg, so when both image and video are set, both requests target
                // that one view and the image's click listener stays attached.
                MediaInfo mediaInfo = JSON.parseObject(addTerritoryResidentBean.getVideo(), MediaInfo.class);
                ivPlay.setVisibility(View.VISIBLE);
                loadImage(mediaInfo.getPoster(), contentImg);
                llRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<MediaInfo> mediaLists = new ArrayList<>();
                        mediaLists.add(mediaInfo);
                        // The preview gets a one-item list with the start index 0.
                        NavigationUtils.openPreview(context, mediaLists, 0, 0);
                    }
                });
            }
        }
    }

    @Override
    protected void inflateContentView() {
        contentText = (TextView) findViewById(R.id.tv_msg_text);
        contentImg = (ImageView) findViewById(R.id.iv_msg_image);
        ivPlay = (ImageView) findViewById(R.id.imgPlay);
        rlMedia = (RelativeLayout) findViewById(R.id.rlMedia);
        llRoot = (LinearLayout) findViewById(R.id.llRoot);

    }

    @Override
    protected int getContentResId() {
        return R.layout.min_message_item_add_territory_resident;
    }
}
