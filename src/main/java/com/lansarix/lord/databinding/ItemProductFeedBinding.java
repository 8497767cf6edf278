/*
 * Base class for a feed row binding. It holds, as public fields set once through the constructor,
 * the avatar, check mark, product image, product layout, root layout and the goods name, price,
 * time and title text views. The row's data are a bindable StatusBean and a boxed Boolean
 * selection kept in protected fields. A subclass supplies setStatus and setSelected, which must
 * store those values and refresh the row, and the Boolean may be null.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.StatusBean;

public abstract class ItemProductFeedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ImageView checkView;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final RelativeLayout productLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView goodsNameView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected StatusBean mStatus;
    @Bindable
    protected Boolean mSelected;

    protected ItemProductFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView avatarView, ImageView checkView, ImageView productImage,
                                     RelativeLayout productLayout, LinearLayout rootLayout,
                                     TextView goodsNameView, TextView priceView, TextView timeView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.checkView = checkView;
        this.productImage = productImage;
        this.productLayout = productLayout;
        this.rootLayout = rootLayout;
        this.goodsNameView = goodsNameView;
        this.priceView = priceView;
        this.timeView = timeView;
        this.titleView = titleView;
    }

    public abstract void setStatus(@Nullable StatusBean status);

    public abstract void setSelected(@Nullable Boolean selected);
}
