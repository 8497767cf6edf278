/*
 * Each page is a new ImageView that Glide fills from the banner's poster URL after ImageUrlUtils
 * resolves it. The view itself is the page key, so isViewFromObject compares by identity and
 * destroyItem takes that same view out of the container.
 */
package com.lansarix.lord.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.bean.response.BannerBean;

import java.util.List;

/**
 * Endless banner pager: the page count is large and page n shows banner n % size.
 */
public class BannerAdapter extends PagerAdapter {
    private final Context context;
    private final List<BannerBean> banners;

    public BannerAdapter(Context context, List<BannerBean> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        if (banners == null || banners.isEmpty()) return 0;
        // One banner gives a count of 1, so it cannot be swiped; more give Integer.MAX_VALUE / 2 =
        // 1073741823 pages, and with 3 banners page 7 shows banner 7 % 3 = 1.
        return banners.size() == 1 ? 1 : Integer.MAX_VALUE / 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // An empty or null list makes getCount 0, so the pager builds no page and this modulo
        // never runs with a size of 0.
        BannerBean bean = banners.get(position % banners.size());
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(ImageUrlUtils.getImageUrl(bean.getPosterUrl())).into(image);
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
