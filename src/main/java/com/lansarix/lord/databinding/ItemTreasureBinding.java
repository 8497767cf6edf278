/*
 * Declares the binding for a product row: a nullable selection flag, a ProductBean, and six views
 * that ItemTreasureBindingImpl fills or leaves alone. Its setters are abstract, so storing a value
 * and scheduling a rebind are left to the subclass.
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

import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.customview.SquareImageView;

public abstract class ItemTreasureBinding extends ViewDataBinding {

    /**
     * Boxed, so it can be null; the subclass treats null as not selected.
     */
    @Bindable
    protected Boolean mSelected;

    @Bindable
    protected ProductBean mProduct;

    /**
     * Shows the green or gray icon for the selection state.
     */
    @NonNull
    public final ImageView cover;

    @NonNull
    public final SquareImageView pictureView;

    /**
     * Made INVISIBLE by the subclass when the product price is empty.
     */
    @NonNull
    public final LinearLayout priceLayout;

    /**
     * Found by id and given no value by the subclass's binding pass.
     */
    @NonNull
    public final RelativeLayout rightLayout;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView nameView;

    /**
     * Only stores the views; the subclass takes them from its mapped array by index.
     */
    protected ItemTreasureBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover, SquareImageView pictureView, LinearLayout priceLayout, RelativeLayout rightLayout, TextView priceView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.pictureView = pictureView;
        this.priceLayout = priceLayout;
        this.rightLayout = rightLayout;
        this.priceView = priceView;
        this.nameView = nameView;
    }

    public abstract void setSelected(@Nullable Boolean Selected);

    public abstract void setProduct(@Nullable ProductBean Product);
}
