/*
 * Shows one evaluation photo or video in a square cell whose side is worked out once in the
 * constructor. Each bind resizes the cell, loads the picture (the poster for videos) and wires
 * preview and delete to the listener. The position is read when the icon is tapped, not when the
 * row is bound.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemSelectPhotoBinding;

/**
 * A photo or video (type 2, drawn from its poster with a play mark) of an evaluation, spanCount
 * square cells per row. A tap previews it and the delete icon removes it.
 */
public class MediaItemBinder extends BindingItemBinder<MediaInfo, ItemSelectPhotoBinding> {

    private final Context context;
    private final MediaItemListener listener;
    /**
     * The cell side in pixels, shared by every row this binder draws.
     */
    private final int itemSize;

    public MediaItemBinder(Context context, MediaItemListener listener, int spanCount) {
        this.context = context;
        this.listener = listener;
        // Screen width less 42dp of spacing, split evenly. For example, 1080px wide at density 3
        // gives 42dp = 126px, so (1080 − 126) / 3 = 318px per cell for spanCount 3. Integer
        // division drops any leftover pixels.
        this.itemSize = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(context, 42)) / spanCount;
    }

    /**
     * Returning true turns off the base binder's row click, so only the image and the delete icon
     * react.
     */
    @Override
    protected boolean isClickDisabled() {
        return true;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemSelectPhotoBinding> holder, @NonNull MediaInfo mediaInfo) {
        ItemSelectPhotoBinding binding = holder.getBinding();
        // The existing params are changed in place and then set again, so the container is
        // measured at the new size.
        ViewGroup.LayoutParams params = binding.layoutPhoto.getLayoutParams();
        params.width = itemSize;
        params.height = itemSize;
        binding.layoutPhoto.setLayoutParams(params);
        // Media type 2 is a video; any other value is drawn as a photo straight from its url.
        boolean video = mediaInfo.getMediaType() == 2;
        ImageLoader.loadImage(binding.ivPhoto, ImageUrlUtils.getImageUrl(video ? mediaInfo.getPoster() : mediaInfo.getUrl()));
        binding.ivVideoPlay.setVisibility(video ? View.VISIBLE : View.GONE);
        binding.ivPhoto.setOnClickListener(v -> {
            // getLayoutPosition is called inside the lambda, so the listener gets the row's place
            // at tap time even if rows moved after binding.
            if (listener != null) listener.onPreview(mediaInfo, holder.getLayoutPosition());
        });
        binding.ivPhotoDel.setOnClickListener(v -> {
            if (listener != null) listener.onDelete(mediaInfo, holder.getLayoutPosition());
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_select_photo;
    }

    public interface MediaItemListener {
        void onDelete(MediaInfo mediaInfo, int position);

        void onPreview(MediaInfo mediaInfo, int position);
    }
}
