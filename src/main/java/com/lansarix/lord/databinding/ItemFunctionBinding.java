/*
 * Declares the function item binding. It holds five views handed in by the implementation: three
 * images, a linear layout and a content text. It also holds a bindable FunctionItemBean. There is
 * no getter for the bean, so mFunctionItem is readable only from subclasses and this package, and
 * setFunctionItem is left to the implementation.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views and variables of item_function_binding.xml; the implementation class writes the views.
 */
public abstract class ItemFunctionBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected com.lansarix.lord.bean.FunctionItemBean mFunctionItem;
    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView hotImage;

    @NonNull
    public final ImageView dotImage;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final TextView tvContent;

    /**
     * The view arguments are positional; swapping the two ImageView arguments hotImage and
     * dotImage would still compile but store the wrong views.
     */
    protected ItemFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView img,
            ImageView hotImage,
            ImageView dotImage,
            LinearLayout llView,
            TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.hotImage = hotImage;
        this.dotImage = dotImage;
        this.llView = llView;
        this.tvContent = tvContent;
    }

    public abstract void setFunctionItem(@androidx.annotation.Nullable com.lansarix.lord.bean.FunctionItemBean functionItem);
}
