/*
 * Loads pictures for the picture selector with Glide: full images for the preview, and fixed-size,
 * centre-cropped thumbnails for folders and the grid. For the preview, the visibility of the
 * long-image view decides the path: when it is shown, the image is decoded to a bitmap and handed
 * to that view; otherwise Glide loads straight into the ImageView.
 */
package com.lansarix.lord.utils.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Glide engine for the picture selector's grid, folders and preview.
 */
public class PhotoImageEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // For a long image the selector hides imageView and shows longImageView, which then takes the image.
        if (longImageView.getVisibility() != View.VISIBLE) {
            // Ordinary images return here before any bitmap is decoded.
            Glide.with(context).load(url).into(imageView);
            return;
        }
        // asBitmap is needed because SubsamplingScaleImageView takes a bitmap source, not a
        // drawable.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // cachedBitmap marks the bitmap as not owned by the view, so the view does not
                // recycle it while Glide still holds it.
                longImageView.setImage(ImageSource.cachedBitmap(resource));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers are decoded at 180 by 180 pixels and centre-cropped to fill the square.
        Glide.with(context).asBitmap().load(url).apply(new RequestOptions().override(180, 180).centerCrop()).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells use the same centre crop at 200 by 200.
        Glide.with(context).load(url).apply(new RequestOptions().override(200, 200).centerCrop()).into(imageView);
    }
}
