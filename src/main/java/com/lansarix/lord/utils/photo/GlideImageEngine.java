/*
 * Implements the Matisse image-loading hooks with Glide. Each method builds a RequestBuilder for
 * the target ImageView, applies RequestOptions for sizing and center crop, and starts the load
 * with into. Thumbnails decode as bitmaps scaled to a resizeX square, with the given placeholder
 * and a 300 ms cross-fade. Full images use high priority and a resizeX by resizeY size;
 * loadGifImage keeps the GIF animated, and loadImage cross-fades a drawable.
 */
package com.lansarix.lord.utils.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

public class GlideImageEngine implements com.zhihu.matisse.engine.ImageEngine {
    @Override
    public void loadThumbnail(Context context, int resizeX, Drawable placeH, ImageView imageView, Uri uri) {

        RequestBuilder<Bitmap> builder = Glide.with(context)
                .asBitmap();
        builder.load(uri);
        builder.apply(new com.bumptech.glide.request.RequestOptions()
                .placeholder(placeH)
                .override(resizeX, resizeX)
                .centerCrop());
        builder.transition(new BitmapTransitionOptions().crossFade(300));
        builder.into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resizeX, Drawable placeH, ImageView imageView, Uri uri) {
        // This builds the same request as loadThumbnail; asBitmap decodes the GIF as a still
        // frame, so the thumbnail does not animate.
        RequestBuilder<Bitmap> builder = Glide.with(context)
                .asBitmap();
        builder.load(uri);
        builder.apply(new com.bumptech.glide.request.RequestOptions()
                .placeholder(placeH)
                .override(resizeX, resizeX)
                .centerCrop());
        builder.transition(new BitmapTransitionOptions().crossFade(300));
        builder.into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // asGif yields an animated GifDrawable, and no transition is set, so it appears without a
        // fade.
        RequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> builder = Glide.with(context).asGif();
        builder.load(uri);
        builder.apply(new com.bumptech.glide.request.RequestOptions()
                .priority(Priority.HIGH)
                .override(resizeX, resizeY)
                .centerCrop());
        builder.into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Calling load without asBitmap or asGif lets Glide choose the drawable type for the URI.
        RequestBuilder<Drawable> builder = Glide.with(context)
                .load(uri);
        builder.apply(new com.bumptech.glide.request.RequestOptions()
                .priority(Priority.HIGH)
                .override(resizeX, resizeY)
                .centerCrop());
        builder.transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade(300));
        builder.into(imageView);
    }
}
