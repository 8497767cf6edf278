/*
 * Renders a chat message that holds optional text plus a single media preview (a remote video
 * poster, a local video snapshot, or an image) and opens a preview when the media is tapped.
 * bindContentView first shows or hides the text from the bean's content. It then picks one media
 * source in order: the bean's video JSON, the attachment's local video path when its matching .jpg
 * file exists, and finally the bean's image URL. If none applies, the media area is hidden.
 * loadImage does the Glide loading for every branch, centre-cropped at a fixed 100×135 dp.
 */
package com.lansarix.lord.nim.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.dialog.ImagePreviewDialog;
import com.lansarix.lord.nim.extension.ShanPinInfoAttachment;
import com.lansarix.lord.nim.extension.ShanPinYxBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class MsgViewHolderShanPinInfo extends MsgViewHolderBase {

    private TextView contentText;
    private ImageView contentImg;
    private ImageView ivPlay;
    private RelativeLayout rlMedia;
    private LinearLayout llRoot;

    public MsgViewHolderShanPinInfo(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.min_message_item_shan_pin_info;
    }

    @Override
    protected void inflateContentView() {
        contentText = findViewById(R.id.tv_msg_text);
        contentImg = findViewById(R.id.iv_msg_image);
        ivPlay = findViewById(R.id.imgPlay);
        rlMedia = findViewById(R.id.rlMedia);
        llRoot = findViewById(R.id.llRoot);
    }

    @Override
    protected void bindContentView() {
        // The cast assumes this holder is used only with a ShanPinInfoAttachment; a null bean
        // hides both text and media.
        final ShanPinInfoAttachment attachment = (ShanPinInfoAttachment) message.getAttachment();
        ShanPinYxBean pinYxBean = attachment.getShanPinYxBean();

        if (pinYxBean != null) {
            if (!TextUtils.isEmpty(pinYxBean.getContent())) {
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(pinYxBean.getContent());
            } else {
                contentText.setVisibility(View.GONE);
            }

            // Clears any image click listener left by a previous bind, because only the image
            // branch sets one on contentImg; the video branches attach theirs to rlMedia instead.
            contentImg.setOnClickListener(null);
            contentImg.setClickable(false);
            if (!TextUtils.isEmpty(pinYxBean.getVideo())) {
                // The video field holds a JSON string that fastjson maps to MediaInfo; the preview
                // receives exactly this one parsed object.
                final MediaInfo mediaInfo = JSON.parseObject(pinYxBean.getVideo(), MediaInfo.class);
                // A video without a poster hides the whole media area, so no play button is shown
                // without a thumbnail.
                if (TextUtils.isEmpty(mediaInfo.getPoster())) {
                    rlMedia.setVisibility(View.GONE);
                } else {
                    rlMedia.setVisibility(View.VISIBLE);
                    ivPlay.setVisibility(View.VISIBLE);
                    contentImg.setVisibility(View.VISIBLE);
                    loadImage(mediaInfo.getPoster(), contentImg);
                    rlMedia.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArrayList<MediaInfo> mediaInfoList = new ArrayList<>();
                            mediaInfoList.add(mediaInfo);
                            NavigationUtils.openPreview(context, mediaInfoList, 0, 0);
                        }
                    });
                }
            } else {
                if (TextUtils.isEmpty(pinYxBean.getVideo())) {
                    // A locally recorded clip is previewed from its file path. The thumbnail is
                    // expected to sit next to it with the same name ending in jpg.
                    String localFlashSnapPath=attachment.getLocalFlashSnapPath();
                    if (!TextUtils.isEmpty(localFlashSnapPath)) {
                        // String.replace swaps every "mp4" in the path, not only the extension,
                        // e.g. "/v/clip.mp4" becomes "/v/clip.jpg".
                        final String poster = localFlashSnapPath.replace("mp4", "jpg");
                        String localImgPath = new File(poster).getAbsolutePath();
                        // The card shows the local media only when the derived thumbnail file
                        // exists on disk; otherwise the media area is hidden.
                        if (new File(poster).exists()){
                            rlMedia.setVisibility(View.VISIBLE);
                            ivPlay.setVisibility(View.VISIBLE);
                            contentImg.setVisibility(View.VISIBLE);
                            loadImage(localImgPath, contentImg);
                            final String finalLocalVideoPath = localFlashSnapPath;
                            rlMedia.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ArrayList<MediaInfo> mediaInfoList = new ArrayList<>();
                                    MediaInfo mediaInfo = new MediaInfo();
                                    // Media type 2 is set on the MediaInfo built for the local
                                    // clip, with the local jpg as poster and the mp4 as its URL.
                                    mediaInfo.setMediaType(2);
                                    mediaInfo.setPoster(poster);
                                    mediaInfo.setUrl(finalLocalVideoPath);
                                    mediaInfoList.add(mediaInfo);
                                    NavigationUtils.openPreview(context, mediaInfoList, 0, 0);
                                }
                            });
                        }else {
                            rlMedia.setVisibility(View.GONE);
                        }
                    } else if (!TextUtils.isEmpty(pinYxBean.getImage())) {
                        if (!TextUtils.isEmpty(pinYxBean.getImage())) {
                            rlMedia.setVisibility(View.VISIBLE);
                            // The play icon is hidden for still images, and tapping the image
                            // opens an ImagePreviewDialog rather than the media preview.
                            ivPlay.setVisibility(View.GONE);
                            contentImg.setVisibility(View.VISIBLE);
                            loadImage(pinYxBean.getImage(), contentImg);
                            contentImg.setOnClickListener(v -> new ImagePreviewDialog(context, pinYxBean.getImage()).show());
                        } else {
                            rlMedia.setVisibility(View.GONE);
                        }
                    } else {
                        rlMedia.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            contentText.setVisibility(View.GONE);
            rlMedia.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the bitmap to the given path as JPEG at quality 80. An IOException is only printed,
     * so the caller gets no failure signal.
     */
    static void saveBitmap(String path, Bitmap bitmap, Context context){
        Log.d("Save Bitmap", "Ready to save picture");
        File file = new File(path);
        FileOutputStream fout;
        try {
            fout = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fout);
            fout.flush();
            fout.close();
            Log.d("Save Bitmap", "The picture is save to your phone!");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A placeholder and error drawable are shared, so a failed load looks the same as a missing
     * image.
     */
    private void loadImage(String url, ImageView contentImg) {
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.default_product)
                .error(R.drawable.default_product);
        // An empty URL loads the default drawable directly; otherwise the path is passed through
        // ImageUrlUtils.getImageUrl first, and the result is sized to 100×135 dp converted to
        // pixels.
        Glide.with(context)
                .load(TextUtils.isEmpty(url) ? R.drawable.default_product :ImageUrlUtils.getImageUrl(url))
                .apply(options)
                .override(ScreenUtils2.dp2px(context, 100), ScreenUtils2.dp2px(context, 135))
                .into(contentImg);
    }

}
