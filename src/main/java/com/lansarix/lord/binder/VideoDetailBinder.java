/*
 * Binds a video row: the bean goes into the layout, then the description and the cover thumbnail
 * are set up. The cover is hidden when there is no URL. Otherwise it is sized from the video's own
 * width and height to fit the screen, then loaded centre-cropped through Glide with a default
 * image. The expand switch appears only when the laid-out description runs past five lines.
 */
package com.lansarix.lord.binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.TerritoryVideoBean;
import com.lansarix.lord.databinding.ItemVideoDetailBinding;

public class VideoDetailBinder extends BindingItemBinder<TerritoryVideoBean, ItemVideoDetailBinding> {

    private Context context;

    public VideoDetailBinder(Context context) {
        this.context = context;
    }


    @Override
    protected void bind(@NonNull BindingHolder<ItemVideoDetailBinding> holder, @NonNull TerritoryVideoBean video) {
        holder.binding.setVideo(video);
        // The description is bound only when it is non-null. Otherwise tvContent and tvSwitch are
        // cleared so the previous row's state does not remain.
        if (video.getVideoDescribe() != null) {
            bindDescription(holder.getBinding(), holder.getLayoutPosition(), video.getVideoDescribe(), video);
        } else {
            bindDescription(holder.getBinding(), holder.getLayoutPosition(), null, video);
        }
        bindCover(holder.binding, video);
    }

    private void bindCover(ItemVideoDetailBinding binding, TerritoryVideoBean video) {
        String url = video.getVideoCoverUrl();
        if (TextUtils.isEmpty(url)) {
            binding.layoutThumb.setVisibility(View.GONE);
        } else {
            binding.layoutThumb.setVisibility(View.VISIBLE);
            setCoverSize(binding.ivThumb, video.getWidth(), video.getHeight());
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.video_default)
                    .error(R.drawable.video_default)
                    .transform(new Transformation[]{new CenterCrop()});
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url);
            requestBuilder.apply(options);
            requestBuilder.into(binding.ivThumb);
        }
    }

    private void setCoverSize(ImageView thumb, int width, int height) {
        ViewGroup.LayoutParams params = thumb.getLayoutParams();
        if (width > 0 && height > 0) {
            // Square videos take the portrait branch. On a 1080 px screen, a 720x1280 video gets
            // width 712 (1080 * 0.66 = 712.8, truncated) and height 712 * 1280 / 720 = 1265.
            if (height >= width) {
                // 竖屏
                params.width = (int) (ScreenUtils2.getScreenWidth() * 0.66);
                params.height = params.width * height / width;
            } else {
                // 横屏
                params.width = ScreenUtils2.getScreenWidth() - ScreenUtils2.dp2px(32);
                // Landscape fills the screen minus 32 dp. If that is 96 px on a 1080 px screen,
                // the width is 984, and a 1920x1080 video gets a height of 984 * 1080 / 1920 =
                // 553.
                params.height = params.width * height / width;
            }
            thumb.setLayoutParams(params);
        } else {
            // Missing or non-positive dimensions fall back to a 9:16 portrait box, 712 by 1265 on
            // a 1080 px screen.
            params.width = (int) (ScreenUtils2.getScreenWidth() * 0.66);
            params.height = params.width * 16 / 9;
            thumb.setLayoutParams(params);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindDescription(ItemVideoDetailBinding binding, int position, String description, TerritoryVideoBean video) {
        if (TextUtils.isEmpty(description)) {
            // This branch handles both null and empty text. The text is still set, so the previous
            // row's description is replaced. INVISIBLE keeps the switch's space in the layout.
            binding.tvContent.setText(description);
            binding.tvSwitch.setVisibility(View.INVISIBLE);
            return;
        }

        binding.tvContent.setText(description);
        // 超过5行时显示展开开关
        binding.tvSwitch.setVisibility(View.INVISIBLE);
        // The switch is hidden first, so a recycled row does not show it while the line count is
        // unknown. getLineCount is only valid after layout, so the check is posted to run after
        // the current pass.
        binding.tvSwitch.post(new Runnable() {
            @Override
            public void run() {
                if (binding.tvContent.getLineCount() > 5) {
                    binding.tvSwitch.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_video_detail;
    }
}
