/*
 * Static helpers that build Glide requests for images. The first group loads bitmaps into a
 * caller's SimpleTarget with fixed sizes, placeholders and crops. The second group loads into an
 * ImageView or View directly, mostly resolving the url through ImageUrlUtils.getImageUrl. Most of
 * its overloads funnel into the eight-argument loadImage, which picks a circle crop or rounded
 * corners and can paint a border ring behind the view. Wherever a placeholder is set, the error
 * image is the same drawable.
 */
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lansarix.common.R;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.tencent.bugly.crashreport.CrashReport;

public class ImageLoader {

    public static void loadImage(Context context, String url, SimpleTarget<Bitmap> target) {
        // Decodes at a fixed 86×86 px, centre-cropped, and caches both the source and the
        // transformed result on disk.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(86, 86)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_product_small)
                .error(R.drawable.default_product_small);

        // asBitmap makes the target receive a decoded Bitmap rather than a Drawable.
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        builder.load(url);
        builder.apply(options);
        builder.into(target);
    }

    public static void loadDefaultImage(Context context, String url, SimpleTarget<Bitmap> target) {
        // With no override, the target's requested size decides the decode size. Hardware bitmaps
        // are disallowed so the delivered bitmap's pixels stay readable in software.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.moren)
                .error(R.drawable.moren)
                .disallowHardwareConfig();

        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        builder.load(url);
        builder.apply(options);
        builder.into(target);
    }

    /**
     * 加载缩略图
     */
    public static void loadRoundedThumb(Context context, String url, SimpleTarget<Bitmap> target) {
        // radius is used as the side length: a 34 dp square, centre-cropped without any rounding.
        int radius = ScreenUtils2.dp2px(34.0F);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_product_small)
                .error(R.drawable.default_product_small)
                .override(radius, radius)
                .transform(new CenterCrop());

        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        builder.load(url);
        builder.apply(options);
        builder.into(target);
    }

    /**
     * 加载视频缩率图
     */
    public static void loadVideoThumb(Context context, String url, SimpleTarget<Bitmap> target) {
        // A 44 dp square cropped to a circle; a border width of 0 means CircleTransform draws no
        // ring.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.video_default)
                .error(R.drawable.video_default)
                .override(ScreenUtils2.dp2px(44.0F), ScreenUtils2.dp2px(44.0F))
                .transform(new CenterCrop(), new CircleTransform(0, Color.WHITE));

        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        builder.load(url);
        builder.apply(options);
        builder.into(target);
    }

    /**
     * 加载小缩略图
     */
    public static void loadTinyRounded(Context context, String url, SimpleTarget<Bitmap> target) {
        // Same as loadRoundedThumb, but at 28 dp.
        int radius = ScreenUtils2.dp2px(28.0F);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_product_small)
                .error(R.drawable.default_product_small)
                .override(radius, radius)
                .transform(new CenterCrop());

        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        builder.load(url);
        builder.apply(options);
        builder.into(target);
    }

    /**
     * 设置圆角图片
     * 网络加载中显示的图片默认为default_figure
     */
    public static void setRoundImageUrl(ImageView view, String url, float dpRadius, int width, int height) {
        // The transform pair replaces the fitCenter set before it: the image is centred inside
        // width by height, then given corners of dpRadius dp converted to px.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .override(width, height)
                .placeholder(R.drawable.default_figure)
                .error(R.drawable.default_figure)
                .transform(new CenterInside(), new RoundedCorners(ScreenUtils2.dp2px(dpRadius)));

        // Any exception while building the request is printed and reported to Bugly with the url
        // and its message.
        try {
            RequestBuilder<Drawable> builder = Glide.with(view.getContext()).load(ImageUrlUtils.getImageUrl(url));
            builder.apply(options);
            builder.into(view);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(new Throwable("加载图片错误：setRoundImageUrl()/" + url + "/" + e.getMessage()));
        }
    }

    /**
     * CheckResult is suppressed because override and transform are called on the options without
     * using their return value.
     */
    @SuppressLint("CheckResult")
    public static void loadCircleImage(Context context, String url, int rounded, SimpleTarget<Bitmap> target) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_figure)
                .error(R.drawable.default_figure);
        // A rounded value of 0 or less keeps the target's own size.
        if (rounded > 0){
            options.override(rounded, rounded);
        }
        options.transform(new CenterCrop(), new CircleTransform(0, Color.WHITE));

        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        builder.load(url);
        builder.apply(options);
        builder.into(target);
    }

    // ---- ImageView helpers used by the binding layouts and screens ----

    /**
     * Loads url into view: circle crop when circle, else rounded corners of radius px when radius > 0;
     * a border width > 0 draws a ring of borderColor (pressed/second colour as fallback) behind it.
     */
    public static void loadImage(ImageView view, String url, float borderWidth, int radius, boolean circle,
                                 int borderColor, int secondColor, Drawable placeholder) {
        if (view == null) return;
        // The ring is a GradientDrawable background, oval for circle and rectangle otherwise,
        // stroked with borderColor, or secondColor when borderColor is 0. Padding equal to the
        // truncated width insets the image so the stroke stays visible: 2.7 gives a 2 px stroke
        // and 2 px padding.
        if (borderWidth > 0) {
            android.graphics.drawable.GradientDrawable ring = new android.graphics.drawable.GradientDrawable();
            ring.setShape(circle ? android.graphics.drawable.GradientDrawable.OVAL : android.graphics.drawable.GradientDrawable.RECTANGLE);
            ring.setStroke((int) borderWidth, borderColor != 0 ? borderColor : secondColor);
            view.setBackground(ring);
            int p = (int) borderWidth;
            view.setPadding(p, p, p, p);
        }
        RequestOptions options = new RequestOptions();
        if (placeholder != null) options = options.placeholder(placeholder).error(placeholder);
        // circle wins over radius; with neither, no crop or rounding is requested here.
        if (circle) options = options.circleCrop();
        else if (radius > 0) options = options.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius));
        // Glide.with(view) ties the request to whatever hosts the view.
        Glide.with(view).load(ImageUrlUtils.getImageUrl(url)).apply(options).into(view);
    }

    /**
     * This overload, and the eight-argument loadAvatar below, pass every argument straight through
     * to loadImage.
     */
    public static void load(ImageView view, String url, float borderWidth, int radius, boolean circle,
                            int borderColor, int secondColor, Drawable placeholder) {
        loadImage(view, url, borderWidth, radius, circle, borderColor, secondColor, placeholder);
    }

    public static void loadAvatar(ImageView view, String url, float borderWidth, int radius, boolean circle,
                                  int borderColor, int secondColor, Drawable placeholder) {
        loadImage(view, url, borderWidth, radius, circle, borderColor, secondColor, placeholder);
    }

    public static void loadCircleImage(ImageView view, String url, float borderWidth, int radius, boolean circle,
                                       int borderColor, int secondColor, Drawable placeholder) {
        // The circle argument is ignored: this overload always passes true.
        loadImage(view, url, borderWidth, radius, true, borderColor, secondColor, placeholder);
    }

    /** Rounded corners of radiusDp dp. */
    public static void loadImage(ImageView view, String url, float radiusDp, Drawable placeholder) {
        if (view == null) return;
        // Converts dp to px and truncates: 8 dp at density 2.75 gives 22 px.
        int radius = (int) (radiusDp * view.getResources().getDisplayMetrics().density);
        loadImage(view, url, 0, radius, false, 0, 0, placeholder);
    }

    public static void loadRoundImage(ImageView view, String url, float radiusDp, Drawable placeholder) {
        loadImage(view, url, radiusDp, placeholder);
    }

    public static void loadWithPlaceholder(ImageView view, String url, float radiusDp, Drawable placeholder) {
        loadImage(view, url, radiusDp, placeholder);
    }

    /**
     * The overloads from here to load(view, url) load with no border, rounding or circle; only the
     * placeholder may differ.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        loadImage(view, url, 0, 0, false, 0, 0, placeholder);
    }

    public static void displayImage(ImageView view, String url, Drawable placeholder) {
        loadImage(view, url, 0, 0, false, 0, 0, placeholder);
    }

    public static void loadImage(ImageView view, String url) {
        loadImage(view, url, 0, 0, false, 0, 0, null);
    }

    public static void load(ImageView view, String url) {
        loadImage(view, url, 0, 0, false, 0, 0, null);
    }

    /**
     * Bypasses loadImage: centre-crop only, with no placeholder or border.
     */
    public static void loadSquareImage(ImageView view, String url) {
        if (view == null) return;
        Glide.with(view).load(ImageUrlUtils.getImageUrl(url)).apply(new RequestOptions().centerCrop()).into(view);
    }

    public static void load(Context context, String url, ImageView view) {
        if (view == null) return;
        // The request is tied to the given context rather than the view, and no options are
        // applied.
        Glide.with(context).load(ImageUrlUtils.getImageUrl(url)).into(view);
    }

    public static void load(Context context, int resId, ImageView view) {
        if (view == null) return;
        // Loads a drawable resource by id, with no url resolution.
        Glide.with(context).load(resId).into(view);
    }

    /** Circle avatar with the default figure while loading and on failure. */
    public static void loadAvatar(ImageView view, String url, Drawable placeholder) {
        if (view == null) return;
        // Falls back to default_figure when no placeholder is given, then loads the image as a
        // circle.
        Drawable holder = placeholder != null ? placeholder
                : androidx.core.content.ContextCompat.getDrawable(view.getContext(), R.drawable.default_figure);
        loadImage(view, url, 0, 0, true, 0, 0, holder);
    }

    public static void loadAvatar(ImageView view, String url) {
        loadAvatar(view, url, null);
    }

    /** Fills the view's background with the picture at url. */
    public static void loadBackground(final android.view.View view, String url) {
        if (view == null) return;
        // A custom target sets the loaded drawable as the view's background. Failure and clearing
        // leave the current background untouched.
        Glide.with(view).load(ImageUrlUtils.getImageUrl(url)).into(new com.bumptech.glide.request.target.CustomViewTarget<android.view.View, Drawable>(view) {
            @Override
            public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {
            }
        });
    }
}
