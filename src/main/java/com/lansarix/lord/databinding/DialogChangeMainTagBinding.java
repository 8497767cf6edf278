/*
 * Abstract binding for a dialog with three TextViews and one bound TagBean variable. The subclass
 * implements the setter so that it also marks the binding dirty and notifies observers.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.lansarix.common.beans.common.TagBean;

/**
 * Views and variables of dialog_change_main_tag.xml as the screens use them.
 */
public abstract class DialogChangeMainTagBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    /**
     * Written by setTagBean in the subclass; it may be null, since the setter accepts null.
     */
    @Bindable
    protected TagBean mTagBean;

    protected DialogChangeMainTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel,
            TextView tvConfirm,
            TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    public abstract void setTagBean(@Nullable TagBean tagBean);

    @Nullable
    public TagBean getTagBean() {
        // Returns the last value passed to setTagBean, or null before any call.
        return mTagBean;
    }
}
