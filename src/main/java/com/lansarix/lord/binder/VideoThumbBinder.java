/*
 * Binds a TerritoryVideoBean into an item_video_thumb cell. It resizes the thumbnail to a size set
 * from outside, then loads the video's GIF with Glide, center-cropped, with a default image for
 * missing or failed loads. setItemSize must be called before items are bound, and the size is
 * applied again on every bind.
 */
package com.lansarix.lord.binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.TerritoryVideoBean;
import com.lansarix.lord.databinding.ItemVideoThumbBinding;
import com.tencent.bugly.crashreport.CrashReport;

public class VideoThumbBinder extends BindingItemBinder<TerritoryVideoBean, ItemVideoThumbBinding> {

    private Context context;

    /**
     * Both stay 0 until setItemSize is called, and applyItemSize copies them as they are.
     */
    private int itemWidth;

    private int itemHeight;

    public VideoThumbBinder(Context context) {
        this.context = context;
    }

    /**
     * Affects only items bound afterwards; rows already shown keep their size until rebound.
     */
    public void setItemSize(int itemWidth, int itemHeight) {
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemVideoThumbBinding> holder, @NonNull TerritoryVideoBean videoBean) {
        ItemVideoThumbBinding binding = holder.binding;
        //设置大小
        applyItemSize(binding.ivThumb);

        loadGif(binding.ivThumb, videoBean);
    }

    @SuppressLint("CheckResult")
    private void loadGif(ImageView thumbView, TerritoryVideoBean videoBean) {
        String thumbUrl = videoBean.getVideoGifUrl();
        // With no GIF URL any pending load is cancelled and the default image is shown.
        if (TextUtils.isEmpty(thumbUrl)) {
            Glide.with(context).clear(thumbView);
            thumbView.setImageResource(R.drawable.video_default);
            return;
        }

        // The placeholder shows while loading and the same drawable replaces a failed load;
        // CenterCrop fills the fixed cell.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.video_default)
                .error(R.drawable.video_default)
                .transform(new Transformation[]{new CenterCrop()});

        // Only exceptions thrown while building or starting the request land here. They are
        // printed and reported to Bugly with the URL, while failures during the load itself show
        // the error drawable.
        try {
            RequestBuilder<GifDrawable> builder = Glide.with(context).asGif();
            builder.load(thumbUrl);
            builder.apply(options);
            builder.into(thumbView);
        } catch (Exception e) {
            e.printStackTrace();
            Throwable exception = new Throwable("VideoThumbBinder加载图片错误：thumbUrl=" + thumbUrl
                                                    + "\n" + "message=" + e.getMessage());
            CrashReport.postCatchedException(exception);
        }
    }

    /**
     * 设置项的大小
     */
    private void applyItemSize(ImageView thumbView) {
        // Applied on every bind, because setItemSize can change the size between binds.
        ViewGroup.LayoutParams params = thumbView.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeight;
        thumbView.setLayoutParams(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_video_thumb;
    }
}
