/*
 * Base class for a product card binding. It keeps the card, the square product image, the delete
 * label and the price tag as public views passed in by a subclass, plus the bindable product and
 * selected values. A subclass implements setProduct and setSelected to store those values and
 * refresh the card. mSelected is a boxed Boolean, so it may be null.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.customview.SquareImageView;

public abstract class ItemProductBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final SquareImageView productImage;
    @NonNull
    public final TextView deleteView;
    @NonNull
    public final TextView priceTag;
    @Bindable
    protected ProductBean mProduct;
    @Bindable
    protected Boolean mSelected;

    protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CardView cardView, SquareImageView productImage, TextView deleteView, TextView priceTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.productImage = productImage;
        this.deleteView = deleteView;
        this.priceTag = priceTag;
    }

    public abstract void setProduct(@Nullable ProductBean product);

    public abstract void setSelected(@Nullable Boolean selected);
}
