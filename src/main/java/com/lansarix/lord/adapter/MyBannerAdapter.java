/*
 * Fits a list of image URL strings to the banner library's BannerAdapter. Each holder wraps a bare
 * ImageView that fills the banner with CENTER_CROP, and onBindView loads the URL for that position
 * through Glide.
 */
package com.lansarix.lord.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lansarix.common.utils.ImageUrlUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner of plain image URLs.
 */
public class MyBannerAdapter extends BannerAdapter<String, MyBannerAdapter.ImageHolder> {

    public MyBannerAdapter(List<String> urls) {
        super(urls);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(image);
    }

    @Override
    public void onBindView(ImageHolder holder, String url, int position, int size) {
        // Glide is tied to the item view, so each load follows that view's lifecycle; the cast
        // holds because onCreateHolder puts only an ImageView in each holder.
        Glide.with(holder.itemView).load(ImageUrlUtils.getImageUrl(url)).into((ImageView) holder.itemView);
    }

    /**
     * Has no fields of its own; the item view itself is the ImageView.
     */
    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageHolder(ImageView view) {
            super(view);
        }
    }
}
