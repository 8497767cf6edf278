/*
 * Binds square thumbnails in a photo and video picker grid. Each cell's size comes either from the
 * screen width split into three columns or from an explicit size passed to the second constructor,
 * and it is applied on every bind. Type 1 loads the image URL and hides the play badge. Type 2
 * loads the video poster and shows the badge. Taps on the delete icon go to the listener with the
 * row's position at tap time.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemSelectPhotoBinding;

public class SelectPhotoBinder extends BindingItemBinder<MediaInfo, ItemSelectPhotoBinding> {


    private Context context;

    private PhotoClickListener listener;

    private int itemSize;

    public SelectPhotoBinder(Context context, PhotoClickListener listener) {
        this.context = context;
        this.listener = listener;
        // The width is split into three columns after 42 dp of spacing. If dp2px gives 126 px on a
        // 1080 px screen, each cell is (1080 - 126) / 3 = 318 px square.
        itemSize = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(this.context, 42)) / 3;
    }

    public SelectPhotoBinder(Context context, int itemSize, PhotoClickListener listener){
        this.context = context;
        this.listener = listener;
        this.itemSize = itemSize;
    }


    @Override
    protected void bind(@NonNull BindingHolder<ItemSelectPhotoBinding> holder, @NonNull MediaInfo mediaInfo) {
        setItemSize(holder.binding.layoutPhoto);
        // For a media type other than 1 or 2 neither branch runs, so the image and the play badge
        // keep what the recycled view last showed.
        if (mediaInfo.getMediaType() == 1){
            loadImage(ImageUrlUtils.getImageUrl(mediaInfo.getUrl()), holder.getBinding().ivPhoto);
            holder.getBinding().ivVideoPlay.setVisibility(View.GONE);
        }else if (mediaInfo.getMediaType() == 2){
            loadImage(ImageUrlUtils.getImageUrl(mediaInfo.getPoster()), holder.getBinding().ivPhoto);
            holder.getBinding().ivVideoPlay.setVisibility(View.VISIBLE);
        }
        if (listener != null) {
            holder.getBinding().ivPhotoDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPhotoClick(mediaInfo, holder.getLayoutPosition());
                }
            });
        }

    }

    private void setItemSize(RelativeLayout view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = itemSize;
        params.height = itemSize;
        view.setLayoutParams(params);
    }

    private void loadImage(String path, ImageView imageView) {
        RequestOptions optionsRecommend = new RequestOptions()
                .dontAnimate()
                .placeholder(R.drawable.ic_default_add_image)
                .error(R.drawable.ic_default_add_image);

        // The request uses the context given to the constructor rather than the view's own
        // context, so it follows that context's lifecycle.
        RequestBuilder<Bitmap> bitmapRequestBuilder = Glide
                .with(context)
                .asBitmap();
        bitmapRequestBuilder.load(path);
        bitmapRequestBuilder.apply(optionsRecommend);
        bitmapRequestBuilder.into(imageView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_select_photo;
    }


    public interface PhotoClickListener {

        void onPhotoClick(MediaInfo mediaInfo, int position);

    }
}
