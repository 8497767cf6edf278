package com.lansarix.lord.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.h;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.lansarix.common.glide.CircleTransform;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.tencent.bugly.crashreport.CrashReport;

public class ImageBindingAdapters {
    private static final int defaultCornerRadius = ScreenUtils2.dp2px(4.0f);

    // Preloads the default product drawable; the result is not kept
    static {
        ResourceUtils.getResources().getDrawable(R.drawable.default_product);
    }

    @BindingAdapter(requireAll = false, value = {"roundImageUrl", "round_angle", "defaultImage"})
    public static void setRoundImageUrl(ImageView imageView, String str, float f, Drawable drawable) {
        if (drawable == null) {
            drawable = imageView.getResources().getDrawable(R.drawable.default_figure);
        }
        int radius;
        if (f > 0.0f) {
            radius = ScreenUtils2.dp2px(f);
        } else {
            radius = defaultCornerRadius;
        }
        RequestOptions options = new RequestOptions().b(drawable).a(drawable).a(new Transformation[]{new h(), new RoundedCorners(radius)});
        try {
            if (ImageUrlUtils.formatUrl(str).endsWith("")) {
                RequestBuilder<GifDrawable> gifBuilder = Glide.with(imageView.getContext()).asGif();
                gifBuilder.load(ImageUrlUtils.formatUrl(str));
                gifBuilder.apply(options);
                gifBuilder.into(imageView);
                return;
            }
            RequestBuilder<Drawable> builder = Glide.with(imageView.getContext()).load(ImageUrlUtils.formatUrl(str));
            builder.apply(options);
            builder.into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(new Throwable("" + str + "" + e.getMessage()));
        }
    }

    @BindingAdapter({"feedImageUrl"})
    public static void setFeedImageUrl(ImageView imageView, String str) {
        RequestOptions options = new RequestOptions().b(R.drawable.default_product).a(R.drawable.default_product).a(new Transformation[]{new h(), new RoundedCorners(defaultCornerRadius)});
        try {
            RequestBuilder<Drawable> builder = Glide.with(imageView.getContext()).load(ImageUrlUtils.formatUrl(str));
            builder.apply(options);
            builder.into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(new Throwable("" + str + "" + e.getMessage()));
        }
    }

    @SuppressLint({"CheckResult"})
    @BindingAdapter(requireAll = false, value = {"state_image_url", "defaultImage"})
    public static void setStateImageUrl(final ImageView imageView, String str, Drawable drawable) {
        if (drawable == null) {
            drawable = imageView.getResources().getDrawable(R.drawable.default_product);
        }
        Context context = imageView.getContext();
        RequestOptions options = new RequestOptions().b(drawable).a(drawable).a(new Transformation[]{new h()});
        try {
            if (!TextUtils.isEmpty(str) && str.endsWith("")) {
                RequestBuilder<GifDrawable> gifBuilder = Glide.with(context).asGif();
                gifBuilder.load(str);
                gifBuilder.apply(options);
                gifBuilder.into(imageView);
            } else {
                RequestBuilder<Bitmap> bitmapBuilder = Glide.with(context).asBitmap();
                bitmapBuilder.load(str);
                bitmapBuilder.apply(options);
                bitmapBuilder.into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(new Throwable("" + str + "" + e.getMessage()));
        }
    }

    @BindingAdapter({"productImageUrl"})
    public static void setProductImageUrl(ImageView imageView, String str) {
        RequestOptions options = new RequestOptions().b(R.drawable.default_product).a(R.drawable.default_product).d().a(new Transformation[]{new h(), new RoundedCorners(ScreenUtils2.dp2px(5.0f))});
        try {
            RequestBuilder<Drawable> builder = Glide.with(imageView.getContext()).load(ImageUrlUtils.formatUrl(str));
            builder.apply(options);
            builder.into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(new Throwable("" + str + "" + e.getMessage()));
        }
    }

    @BindingAdapter(requireAll = false, value = {"recommendImageUrl", "defaultImage"})
    public static void setRecommendImageUrl(ImageView imageView, String str, Drawable drawable) {
        if (drawable == null) {
            drawable = imageView.getResources().getDrawable(R.drawable.default_product);
        }
        RequestOptions options = new RequestOptions().b(drawable).a(drawable).a(new Transformation[]{new h()});
        try {
            RequestBuilder<Bitmap> bitmapBuilder = Glide.with(imageView.getContext()).asBitmap();
            bitmapBuilder.load(ImageUrlUtils.formatUrl(str));
            bitmapBuilder.apply(options);
            bitmapBuilder.into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(new Throwable("" + str + "" + e.getMessage()));
        }
    }

    @BindingAdapter({"globalImageUrl"})
    public static void setGlobalImageUrl(ImageView imageView, String str) {
        RequestOptions options = new RequestOptions().b(R.drawable.default_product).a(R.drawable.default_product).a(new Transformation[]{new h(), new RoundedCorners(defaultCornerRadius)});
        Glide.with(imageView.getContext()).load(ImageUrlUtils.formatUrl(str)).apply(options).into(imageView);
    }

    public static void loadCircleImage(ImageView imageView, String str) {
        setCircleImageUrl(imageView, str, 0.0f, 0, null);
    }

    @BindingAdapter(requireAll = false, value = {"circle_image_url", "border_width", "border_color", "defaultImage"})
    public static void setCircleImageUrl(ImageView imageView, String str, float f, int i, Drawable drawable) {
        if (drawable == null) {
            drawable = imageView.getResources().getDrawable(R.drawable.touxiang_default_circle);
        }
        Context context = imageView.getContext();
        if (i == 0) {
            i = -1;
        }
        RequestOptions options = new RequestOptions().b().a(new CircleTransform(f, i)).b(drawable).a(drawable).priority(Priority.HIGH);
        try {
            if (!TextUtils.isEmpty(str) && str.endsWith("")) {
                RequestBuilder<GifDrawable> gifBuilder = Glide.with(context).asGif();
                gifBuilder.load(str);
                gifBuilder.apply(options);
                gifBuilder.into(imageView);
                return;
            }
            RequestBuilder<Drawable> builder = Glide.with(context).load(str);
            builder.apply(options);
            builder.into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(new Throwable("" + str + "" + e.getMessage()));
        }
    }

    @BindingAdapter(requireAll = false, value = {"circleImage", "defaultImage"})
    public static void setCircleImage(ImageView imageView, String str, Drawable drawable) {
        if (drawable == null) {
            drawable = imageView.getResources().getDrawable(R.drawable.default_product);
        }
        RequestOptions options = new RequestOptions().b(drawable).a(drawable).a(new Transformation[]{new CircleCrop()});
        try {
            RequestBuilder<Drawable> builder = Glide.with(imageView.getContext()).load(str);
            builder.apply(options);
            builder.into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(new Throwable("" + str + "" + e.getMessage()));
        }
    }

    @BindingAdapter({"iconUrl", "iconType"})
    public static void setIconUrl(ImageView imageView, String str, int i) {
        int i2 = i != 1 ? i != 3 ? i != 7 ? i != 8 ? R.drawable.ic_reward_other : R.drawable.ic_reward_recommend : R.drawable.ic_reward_friend : R.drawable.ic_reward_lord : R.drawable.ic_reward_online;
        RequestBuilder<Drawable> builder = Glide.with(imageView.getContext()).load(str);
        builder.apply(new RequestOptions().b(i2).a(i2).a(new CircleCrop()));
        builder.into(imageView);
    }
}
