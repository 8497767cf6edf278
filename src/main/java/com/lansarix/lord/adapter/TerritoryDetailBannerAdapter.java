/*
 * ViewPager adapter for space ad images: each page is a new center-cropped ImageView loaded
 * through Glide, and tapping it opens a preview dialog. With more than one ad the page count is
 * Integer.MAX_VALUE and pages wrap onto the list by modulo.
 */
package com.lansarix.lord.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lansarix.lord.bean.response.SpaceAdInfoBean;
import com.lansarix.lord.dialog.ImagePreviewDialog;

import java.util.List;

public class TerritoryDetailBannerAdapter extends PagerAdapter {

    private Context context;
    private List<SpaceAdInfoBean.SpaceAdInfoDTO> dtos;

    public TerritoryDetailBannerAdapter(Context context, List<SpaceAdInfoBean.SpaceAdInfoDTO> dtos) {
        this.context = context;
        this.dtos = dtos;
    }

    /**
     * A banner without a picture URL does nothing when tapped.
     */
    private void onBannerClick(SpaceAdInfoBean.SpaceAdInfoDTO dto,View view){

        if(TextUtils.isEmpty(dto.getPicUrl())){
            return;
        }
        new ImagePreviewDialog(context,dto.getPicUrl()).show();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view returned by instantiateItem, which isViewFromObject identifies by
        // reference.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Loop endlessly only when there is more than one banner
        if(dtos.size() <= 1){
            // Zero or one ad gives the exact count, so an empty list produces no pages and the
            // modulo below never runs with size 0.
            return dtos.size();
        }
        return Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Example with 3 ads: page 10 shows ad 1.
        SpaceAdInfoBean.SpaceAdInfoDTO dto = dtos.get(position % dtos.size());
        String imgUrl = dto.getPicUrl();
        Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .into(image);

        image.setOnClickListener(v -> {
            onBannerClick(dto,v);
        });

        container.addView(image);
        return image;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
