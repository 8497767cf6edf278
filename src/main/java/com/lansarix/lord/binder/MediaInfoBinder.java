package com.lansarix.lord.binder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemClaimPlaceManageSelectPhotoBinding;

/**
 * A picked photo or video (type 2, drawn from its poster with a play mark) in a square cell. A
 * tap previews it, the delete icon removes it and a long press starts dragging it.
 */
public class MediaInfoBinder extends ItemBinder<MediaInfo, ItemClaimPlaceManageSelectPhotoBinding> {

    private final Context context;
    private final MediaClickListener listener;
    private final int itemSize;

    /**
     * The cell side is given in pixels.
     */
    public MediaInfoBinder(Context context, int itemSize, MediaClickListener listener) {
        this.context = context;
        this.itemSize = itemSize;
        this.listener = listener;
    }

    /**
     * spanCount square cells per row, from the screen width minus 42dp of spacing.
     */
    public MediaInfoBinder(Context context, MediaClickListener listener, int spanCount) {
        this(context, listener, spanCount, 42);
    }

    /**
     * spanCount square cells per row, from the screen width minus spaceDp of spacing.
     */
    public MediaInfoBinder(Context context, MediaClickListener listener, int spanCount, int spaceDp) {
        this(context, (DensityUtils.getScreenWidth() - DensityUtils.dp2px(context, spaceDp)) / spanCount, listener);
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemClaimPlaceManageSelectPhotoBinding> holder, @NonNull MediaInfo mediaInfo) {
        ItemClaimPlaceManageSelectPhotoBinding binding = holder.getBinding();
        ViewGroup.LayoutParams params = binding.photoContainer.getLayoutParams();
        params.width = itemSize;
        params.height = itemSize;
        binding.photoContainer.setLayoutParams(params);
        boolean video = mediaInfo.getMediaType() == 2;
        ImageLoader.loadImage(binding.photoView, ImageUrlUtils.getImageUrl(video ? mediaInfo.getPoster() : mediaInfo.getUrl()));
        binding.videoPlayView.setVisibility(video ? View.VISIBLE : View.GONE);
        binding.photoView.setOnClickListener(v -> {
            if (listener != null) listener.onPreview(mediaInfo, holder.getLayoutPosition());
        });
        binding.photoDeleteView.setOnClickListener(v -> {
            if (listener != null) listener.onRemove(mediaInfo, holder.getLayoutPosition());
        });
        binding.photoView.setOnLongClickListener(v -> {
            startDrag(holder, mediaInfo);
            return true;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_claim_place_manage_select_photo;
    }

    public interface MediaClickListener {
        void onPreview(MediaInfo mediaInfo, int position);

        void onRemove(MediaInfo mediaInfo, int position);
    }
}
