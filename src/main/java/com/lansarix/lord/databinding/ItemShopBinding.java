/*
 * Declares the views of a product item (an edit field, a delete view and three hour labels) and
 * two bindable values: a ProductBean and an editable flag. The setters are abstract, and the
 * getters return the protected fields. The constructor stores the five views in the order they are
 * passed.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import com.lansarix.lord.bean.response.ProductBean;

/**
 * Views and variables of item_shop.xml as the screens use them.
 */
public abstract class ItemShopBinding extends ViewDataBinding {
    @NonNull
    public final EditText editView;

    @NonNull
    public final View deleteView;

    @NonNull
    public final android.widget.TextView hourView1;

    @NonNull
    public final android.widget.TextView hourView2;

    @NonNull
    public final android.widget.TextView hourView3;

    @Bindable
    protected ProductBean mProduct;

    /**
     * mEditable is false until setEditable runs. ItemShopBindingImpl shows or hides editView and
     * deleteView from it.
     */
    @Bindable
    protected boolean mEditable;

    protected ItemShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText editView,
            View deleteView,
            android.widget.TextView hourView1,
            android.widget.TextView hourView2,
            android.widget.TextView hourView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editView = editView;
        this.deleteView = deleteView;
        this.hourView1 = hourView1;
        this.hourView2 = hourView2;
        this.hourView3 = hourView3;
    }

    public abstract void setProduct(@Nullable ProductBean product);

    @Nullable
    public ProductBean getProduct() {
        return mProduct;
    }

    public abstract void setEditable(boolean editable);

    public boolean isEditable() {
        return mEditable;
    }
}
