/*
 * Provides data-binding adapters that load a URL into an ImageView through Glide, each pairing a
 * placeholder and error drawable with a crop: rounded corners, plain center crop, or a circle.
 * Most pass the URL through ImageUrlUtils.getImageUrl first; the state, circle and reward-icon
 * loaders use it raw. Most wrap request building in a try block that prints the exception and
 * reports it to Bugly with the URL. Adapters declared with requireAll = false substitute a default
 * drawable when defaultImage is unbound.
 */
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.lansarix.common.glide.CircleTransform;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.tencent.bugly.crashreport.CrashReport;

public class ImageBindingAdapters {
    /**
     * Computed once at class load, from 4 dp to pixels for the current density. It is used by the
     * feed and global loaders, and by loadRoundImage when no positive angle is bound.
     */
    private static final int defaultCornerRadius = ScreenUtils2.dp2px(4.0f);

    // Preloads the default product drawable; the result is not kept
    static {
        ResourceUtils.getResources().getDrawable(R.drawable.default_product);
    }

    /**
     * With requireAll = false, an unbound round_angle arrives as 0 and an unbound defaultImage as
     * null; both get defaults below.
     */
    @BindingAdapter(requireAll = false, value = {"roundImageUrl", "round_angle", "defaultImage"})
    public static void loadRoundImage(ImageView imageView, String url, float roundAngle, Drawable drawable) {
        if (drawable == null) {
            drawable = imageView.getResources().getDrawable(R.drawable.default_figure);
        }
        int radius;
        // A positive angle is read as dp, so 8 becomes dp2px(8); zero or negative falls back to
        // the 4 dp default.
        if (roundAngle > 0.0f) {
            radius = ScreenUtils2.dp2px(roundAngle);
        } else {
            radius = defaultCornerRadius;
        }
        // CenterCrop is listed before RoundedCorners so the corners are cut on the already cropped
        // image.
        RequestOptions options = new RequestOptions().placeholder(drawable).error(drawable).transform(new Transformation[]{new CenterCrop(), new RoundedCorners(radius)});
        try {
            if (ImageUrlUtils.getImageUrl(url).endsWith("")) {
                // asGif decodes the source as an animated GIF; the return keeps the Drawable
                // request below from also being issued.
                RequestBuilder<GifDrawable> gifBuilder = Glide.with(imageView.getContext()).asGif();
                gifBuilder.load(ImageUrlUtils.getImageUrl(url));
                gifBuilder.apply(options);
                gifBuilder.into(imageView);
                return;
            }
            RequestBuilder<Drawable> builder = Glide.with(imageView.getContext()).load(ImageUrlUtils.getImageUrl(url));
            builder.apply(options);
            builder.into(imageView);
        } catch (Exception e) {
            // Failures are logged and sent to Bugly as a caught exception and never rethrown, so
            // binding carries on.
            e.printStackTrace();
            CrashReport.postCatchedException(new Throwable("" + url + "" + e.getMessage()));
        }
    }

    /**
     * There is no defaultImage attribute, so the placeholder is always default_product and the
     * radius always the 4 dp default.
     */
    @BindingAdapter({"feedImageUrl"})
    public static void loadFeedImage(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_product).error(R.drawable.default_product).transform(new Transformation[]{new CenterCrop(), new RoundedCorners(defaultCornerRadius)});
        try {
            RequestBuilder<Drawable> builder = Glide.with(imageView.getContext()).load(ImageUrlUtils.getImageUrl(url));
            builder.apply(options);
            builder.into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(new Throwable("" + url + "" + e.getMessage()));
        }
    }

    /**
     * CheckResult is suppressed because the results of load and apply are discarded; the code
     * relies on those calls configuring the builder they are made on.
     */
    @SuppressLint({"CheckResult"})
    @BindingAdapter(requireAll = false, value = {"state_image_url", "defaultImage"})
    public static void loadStateImage(final ImageView imageView, String url, Drawable drawable) {
        if (drawable == null) {
            drawable = imageView.getResources().getDrawable(R.drawable.default_product);
        }
        Context context = imageView.getContext();
        // Center crop only, with no rounding, so the image fills the view with square corners.
        RequestOptions options = new RequestOptions().placeholder(drawable).error(drawable).transform(new Transformation[]{new CenterCrop()});
        try {
            // A null or empty URL takes the bitmap branch.
            if (!TextUtils.isEmpty(url) && url.endsWith("")) {
                RequestBuilder<GifDrawable> gifBuilder = Glide.with(context).asGif();
                gifBuilder.load(url);
                gifBuilder.apply(options);
                gifBuilder.into(imageView);
            } else {
                // asBitmap yields a single still frame even for animated sources.
                RequestBuilder<Bitmap> bitmapBuilder = Glide.with(context).asBitmap();
                bitmapBuilder.load(url);
                bitmapBuilder.apply(options);
                bitmapBuilder.into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(new Throwable("" + url + "" + e.getMessage()));
        }
    }

    /**
     * dontAnimate turns off Glide's transition when the image arrives; corners use a fixed 5 dp
     * rather than the shared 4 dp radius.
     */
    @BindingAdapter({"productImageUrl"})
    public static void loadProductImage(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_product).error(R.drawable.default_product).dontAnimate().transform(new Transformation[]{new CenterCrop(), new RoundedCorners(ScreenUtils2.dp2px(5.0f))});
        try {
            RequestBuilder<Drawable> builder = Glide.with(imageView.getContext()).load(ImageUrlUtils.getImageUrl(url));
            builder.apply(options);
            builder.into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(new Throwable("" + url + "" + e.getMessage()));
        }
    }

    /**
     * Loads the resolved URL as a bitmap with center crop only, so an animated source shows as a
     * still image.
     */
    @BindingAdapter(requireAll = false, value = {"recommendImageUrl", "defaultImage"})
    public static void loadRecommendImage(ImageView imageView, String url, Drawable drawable) {
        if (drawable == null) {
            drawable = imageView.getResources().getDrawable(R.drawable.default_product);
        }
        RequestOptions options = new RequestOptions().placeholder(drawable).error(drawable).transform(new Transformation[]{new CenterCrop()});
        try {
            RequestBuilder<Bitmap> bitmapBuilder = Glide.with(imageView.getContext()).asBitmap();
            bitmapBuilder.load(ImageUrlUtils.getImageUrl(url));
            bitmapBuilder.apply(options);
            bitmapBuilder.into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(new Throwable("" + url + "" + e.getMessage()));
        }
    }

    /**
     * Builds the same request as loadFeedImage but has no try block, so an exception while
     * building the request reaches the binding caller.
     */
    @BindingAdapter({"globalImageUrl"})
    public static void loadGlobalImage(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_product).error(R.drawable.default_product).transform(new Transformation[]{new CenterCrop(), new RoundedCorners(defaultCornerRadius)});
        Glide.with(imageView.getContext()).load(ImageUrlUtils.getImageUrl(url)).apply(options).into(imageView);
    }

    /**
     * Draws a plain circle with border width 0 and color 0, which loadBorderedCircleImage turns
     * into -1.
     */
    public static void loadCircleImage(ImageView imageView, String url) {
        loadBorderedCircleImage(imageView, url, 0.0f, 0, null);
    }

    @BindingAdapter(requireAll = false, value = {"circle_image_url", "border_width", "border_color", "defaultImage"})
    public static void loadBorderedCircleImage(ImageView imageView, String url, float borderWidth, int borderColor, Drawable drawable) {
        if (drawable == null) {
            drawable = imageView.getResources().getDrawable(R.drawable.touxiang_default_circle);
        }
        Context context = imageView.getContext();
        // A color of 0 (unbound, or transparent black) becomes -1, the ARGB value for opaque
        // white, so a transparent border cannot be requested this way.
        if (borderColor == 0) {
            borderColor = -1;
        }
        // Priority.HIGH lets this request start ahead of default-priority loads queued at the same
        // time.
        RequestOptions options = new RequestOptions().centerCrop().transform(new CircleTransform(borderWidth, borderColor)).placeholder(drawable).error(drawable).priority(Priority.HIGH);
        try {
            // A null or empty URL skips the GIF branch and goes to the Drawable request below.
            if (!TextUtils.isEmpty(url) && url.endsWith("")) {
                RequestBuilder<GifDrawable> gifBuilder = Glide.with(context).asGif();
                gifBuilder.load(url);
                gifBuilder.apply(options);
                gifBuilder.into(imageView);
                return;
            }
            RequestBuilder<Drawable> builder = Glide.with(context).load(url);
            builder.apply(options);
            builder.into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(new Throwable("" + url + "" + e.getMessage()));
        }
    }

    /**
     * Uses Glide's built-in CircleCrop with no border, and falls back to default_product rather
     * than the circular avatar default used by loadBorderedCircleImage.
     */
    @BindingAdapter(requireAll = false, value = {"circleImage", "defaultImage"})
    public static void loadCircleImageFallback(ImageView imageView, String url, Drawable drawable) {
        if (drawable == null) {
            drawable = imageView.getResources().getDrawable(R.drawable.default_product);
        }
        RequestOptions options = new RequestOptions().placeholder(drawable).error(drawable).transform(new Transformation[]{new CircleCrop()});
        try {
            RequestBuilder<Drawable> builder = Glide.with(imageView.getContext()).load(url);
            builder.apply(options);
            builder.into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(new Throwable("" + url + "" + e.getMessage()));
        }
    }

    @BindingAdapter({"iconUrl", "iconType"})
    public static void loadRewardIcon(ImageView imageView, String url, int iconType) {
        // The nested ternary maps iconType to a placeholder: 1 online, 3 lord, 7 friend, 8
        // recommend, and anything else other; for example, 5 gives ic_reward_other.
        int iconRes = iconType != 1 ? iconType != 3 ? iconType != 7 ? iconType != 8 ? R.drawable.ic_reward_other : R.drawable.ic_reward_recommend : R.drawable.ic_reward_friend : R.drawable.ic_reward_lord : R.drawable.ic_reward_online;
        // The URL is used raw and there is no try block, so exceptions from building the request
        // reach the binding caller.
        RequestBuilder<Drawable> builder = Glide.with(imageView.getContext()).load(url);
        builder.apply(new RequestOptions().placeholder(iconRes).error(iconRes).transform(new CircleCrop()));
        builder.into(imageView);
    }

    public static void loadImage(ImageView imageView, String url) {
        loadImage(imageView, url, null);
    }

    public static void loadImage(ImageView imageView, String url, Drawable drawable) {
        // A null drawable gives default options, so neither a placeholder nor an error image is
        // set.
        RequestOptions options = drawable == null ? new RequestOptions() : new RequestOptions().placeholder(drawable).error(drawable);
        Glide.with(imageView.getContext()).load(ImageUrlUtils.getImageUrl(url)).apply(options).into(imageView);
    }
}
