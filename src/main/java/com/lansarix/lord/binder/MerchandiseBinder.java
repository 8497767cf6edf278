/*
 * Binds a product row with a price label and a rounded product image. The price format depends on
 * two settings given together through setPriceDisplay before binding. With display type 1, the
 * price unit chooses between a fudou suffix and a dollar prefix; any other display type shows the
 * dollar prefix. The image path is resolved through ImageUrlUtils and loaded as a bitmap, with a
 * default product image as placeholder and error image.
 */
package com.lansarix.lord.binder;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.glide.RoundTransform;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.Merchandise;
import com.lansarix.lord.databinding.ItemMerchandiseBinding;

/**
 * <p>类描述：异币／虚币／现金商品绑定器 描述</p>
 */
public class MerchandiseBinder extends BindingItemBinder<Merchandise, ItemMerchandiseBinding> {

    // 价格单位，1:fudou，2:dollar
    private int priceUnit;

    /**
     * Both settings start at 0, so until setPriceDisplay is called the dollar branch is used.
     */
    private int displayType; //1:按价格单位显示，其他:美金显示

    @Override
    protected void bind(@NonNull BindingHolder<ItemMerchandiseBinding> holder, @NonNull Merchandise merchandise) {
        holder.binding.setMerchandise(merchandise);
        // For example, with a total of 20: type 1 and unit 1 give "20" followed by the fudou
        // string, and unit 2 gives the dollar string followed by "20". With type 1 and any other
        // unit, the price text is not set on this bind.
        if (displayType == 1) {
            if (priceUnit == 1) {
                holder.binding.priceView.setText(merchandise.getMerchandise_total_price() + ResourceUtils.getString(R.string.fudou));
            } else if (priceUnit == 2) {
                holder.binding.priceView.setText(ResourceUtils.getString(R.string.dollar) + merchandise.getMerchandise_total_price());
            }
        } else {
            holder.binding.priceView.setText(ResourceUtils.getString(R.string.dollar) + merchandise.getMerchandise_total_price());
        }
        loadImage(ImageUrlUtils.getImageUrl(merchandise.getMerchandise_image()), holder.binding.productImage);
    }


    private void loadImage(String path, ImageView imageView) {

        RequestOptions optionsRecommend = new RequestOptions()
                .dontAnimate()
                .transform(new RoundTransform(4))
                .placeholder(R.drawable.default_product)
                .error(R.drawable.default_product);

        RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(imageView.getContext())
                .asBitmap();
        bitmapRequestBuilder.load(path);
        bitmapRequestBuilder.apply(optionsRecommend);
        bitmapRequestBuilder.into(imageView);
    }

    public void setPriceDisplay(int displayType, int priceUnit) {
        this.displayType = displayType;
        this.priceUnit = priceUnit;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_merchandise;
    }
}
