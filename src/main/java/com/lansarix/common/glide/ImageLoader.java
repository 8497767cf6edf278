package com.lansarix.common.glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.h;
import com.bumptech.glide.load.resource.bitmap.o;
import com.bumptech.glide.load.resource.bitmap.s;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.j.f;
import com.lansarix.common.R;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Static Glide helpers that load a URL into a bitmap target or an ImageView, with placeholder
 * drawables.
 */
public class ImageLoader {

    public static void loadImage(Context context, String url, f<Bitmap> target) {
        RequestOptions options = new RequestOptions()
                .b()
                .override(86, 86)
                .diskCacheStrategy(DiskCacheStrategy.a)
                .b(R.drawable.default_product_small)
                .a(R.drawable.default_product_small);

        RequestBuilder<Bitmap> builder = Glide.e(context).a();
        builder.load(url);
        builder.apply(options);
        builder.into(target);
    }

    public static void loadDefaultImage(Context context, String url, f<Bitmap> target) {
        RequestOptions options = new RequestOptions()
                .b()
                .diskCacheStrategy(DiskCacheStrategy.a)
                .b(R.drawable.moren)
                .a(R.drawable.moren)
                .c();

        RequestBuilder<Bitmap> builder = Glide.e(context).a();
        builder.load(url);
        builder.apply(options);
        builder.into(target);
    }

    /**
     * 加载缩略图
     */
    public static void loadRoundedThumb(Context context, String url, f<Bitmap> target) {
        // Despite its name, this value is used as the requested width and height, from 34 dp.
        int radius = ScreenUtils2.dp2px(34.0F);
        RequestOptions options = new RequestOptions()
                .b(R.drawable.default_product_small)
                .a(R.drawable.default_product_small)
                .override(radius, radius)
                .a(new h());

        RequestBuilder<Bitmap> builder = Glide.e(context).a();
        builder.load(url);
        builder.apply(options);
        builder.into(target);
    }

    /**
     * 加载视频缩率图
     */
    public static void loadVideoThumb(Context context, String url, f<Bitmap> target) {
        RequestOptions options = new RequestOptions()
                .b(R.drawable.video_default)
                .a(R.drawable.video_default)
                .override(ScreenUtils2.dp2px(44.0F), ScreenUtils2.dp2px(44.0F))
                .a(new h(), new CircleTransform(0, Color.WHITE));

        RequestBuilder<Bitmap> builder = Glide.e(context).a();
        builder.load(url);
        builder.apply(options);
        builder.into(target);
    }

    /**
     * 加载小缩略图
     */
    public static void loadTinyRounded(Context context, String url, f<Bitmap> target) {
        // Used as the requested width and height, from 28 dp.
        int radius = ScreenUtils2.dp2px(28.0F);
        RequestOptions options = new RequestOptions()
                .b(R.drawable.default_product_small)
                .a(R.drawable.default_product_small)
                .override(radius, radius)
                .a(new h());

        RequestBuilder<Bitmap> builder = Glide.e(context).a();
        builder.load(url);
        builder.apply(options);
        builder.into(target);
    }

    /**
     * 设置圆角图片
     * 网络加载中显示的图片默认为default_figure
     */
    public static void setRoundImageUrl(ImageView view, String url, float dpRadius, int width, int height) {
        RequestOptions options = new RequestOptions()
                .e()
                .override(width, height)
                .b(R.drawable.default_figure)
                .a(R.drawable.default_figure)
                .a(new o(), new s(ScreenUtils2.dp2px(dpRadius)));

        // Errors while building or starting the request are printed and reported to Bugly with the
        // URL, and do not reach the caller.
        try {
            // Only this loader passes the URL through ImageUrlUtils.formatImageUrl; the others
            // load it unchanged.
            RequestBuilder<Drawable> builder = Glide.e(view.getContext()).a(ImageUrlUtils.formatImageUrl(url));
            builder.apply(options);
            builder.into(view);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(new Throwable("加载图片错误：setRoundImageUrl()/" + url + "/" + e.getMessage()));
        }
    }

    /**
     * The results of options calls are not reassigned, so the settings below must change this
     * options object itself.
     */
    @SuppressLint("CheckResult")
    public static void loadCircleImage(Context context, String url, int rounded, f<Bitmap> target) {
        RequestOptions options = new RequestOptions()
                .b(R.drawable.default_figure)
                .a(R.drawable.default_figure);
        // A size of zero or less leaves the request size unset.
        if (rounded > 0){
            options.override(rounded, rounded);
        }
        options.a(new h(), new CircleTransform(0, Color.WHITE));

        RequestBuilder<Bitmap> builder = Glide.e(context).a();
        builder.load(url);
        builder.apply(options);
        builder.into(target);
    }
}
