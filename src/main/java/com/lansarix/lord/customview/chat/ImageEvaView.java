/*
 * Builds the list entry for an image message from a recent contact: the constructor inflates the
 * image layout and hands the URL picked by getImagePath to the shared image loader.
 */
package com.lansarix.lord.customview.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.LayoutImageEvaBinding;
import com.lansarix.lord.image.ImageBindingAdapters;

/**
 * 描述：Eva图片消息
 */
@SuppressLint("ViewConstructor")
public class ImageEvaView extends RecentContactView {

    private LayoutImageEvaBinding binding;

    public ImageEvaView(Context context, RecentContact recent) {
        super(context, recent);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_image_eva, this, true);
        String imagePath = getImagePath();
        Log.e("ImageEva", "init: "+getImagePath());
        ImageBindingAdapters.loadImage(binding.ivImage, imagePath);
    }

    /**
     * Prefers the thumbnail URL, then the full URL. For example, an image attachment with an empty
     * thumbnail and a set URL yields that URL. A null or non-image attachment, or one with neither
     * URL, yields an empty string.
     */
    private String getImagePath() {
        if (getRecentContact().getAttachment() == null ||
                !(getRecentContact().getAttachment() instanceof ImageAttachment)) {
            return "";
        }

        ImageAttachment imageAttachment = (ImageAttachment) getRecentContact().getAttachment();
        return TextUtils.isEmpty(imageAttachment.getThumbUrl()) ?
                (TextUtils.isEmpty(imageAttachment.getUrl()) ? "" : imageAttachment.getUrl()) :
                imageAttachment.getThumbUrl();
    }

}
