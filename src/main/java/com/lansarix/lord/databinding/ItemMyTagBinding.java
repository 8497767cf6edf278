/*
 * Abstract binding for a tag item: it exposes the tagIcon image view and holds the bindable
 * mTagBean, which a subclass fills through setTagBean.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.beans.common.TagBean;

public abstract class ItemMyTagBinding extends ViewDataBinding {

    @NonNull
    public final ImageView tagIcon;
    @Bindable
    protected TagBean mTagBean;
    protected ItemMyTagBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView tagIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagIcon = tagIcon;
    }
    public abstract void setTagBean(@Nullable TagBean TagBean);
}
