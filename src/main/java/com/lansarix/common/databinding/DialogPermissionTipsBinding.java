/*
 * Declares the views of a permission-tips dialog: two option texts plus a content text and a title
 * text, and bindable title and content strings. setContent and setTitle are abstract. The Impl
 * shown stores each string, flags it dirty under its lock and requests a rebind, and that rebind
 * later sets the text and visibility of the matching view.
 */
package com.lansarix.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermissionTipsBinding extends ViewDataBinding {
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mContent;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView titleView;

    protected DialogPermissionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView firstText
            , TextView secondText
            , TextView contentView
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.contentView = contentView;
        this.titleView = titleView;
    }

    public abstract void setContent(@Nullable String Content);
    public abstract void setTitle(@Nullable String Title);

}
