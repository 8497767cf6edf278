/*
 * Builds one ImageView for each URL, with the fixed pixel size given at construction. FIT_CENTER
 * scales it so the whole picture fits. Glide loads each picture once ImageUrlUtils has resolved
 * its URL. The view doubles as the page key: it is compared by identity and removed when its page
 * is destroyed.
 */
package com.lansarix.lord.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lansarix.common.utils.ImageUrlUtils;

import java.util.List;

/**
 * Full pictures of the image viewer, sized like the pager; a tap closes the viewer.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private final Activity activity;
    private final List<String> urls;
    /**
     * width and height are applied unchanged to the layout params of every page and stay the same
     * for the adapter's whole lifetime.
     */
    private final int width;
    private final int height;

    public ImagePagerAdapter(Activity activity, List<String> urls, int width, int height) {
        this.activity = activity;
        this.urls = urls;
        this.width = width;
        this.height = height;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> activity.finish());
        Glide.with(activity).load(ImageUrlUtils.getImageUrl(urls.get(position))).into(image);
        container.addView(image, new ViewGroup.LayoutParams(width, height));
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
